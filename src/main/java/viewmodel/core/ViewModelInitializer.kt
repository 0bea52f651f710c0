package viewmodel.core

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Pairs a view-model class with the function that builds it from creation extras.
 */
public class ViewModelInitializer<T : ViewModel>(
    public val clazz: KClass<T>,
    public val initializer: (extras: CreationExtras) -> T
)
