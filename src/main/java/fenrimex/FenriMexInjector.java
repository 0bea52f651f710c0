package fenrimex;

import bazaar.tech.com.usercnic.view.UserFenriMexFragment;

/**
 * Entry point that fills the injected fields of UserFenriMexFragment during attach.
 */
public interface FenriMexInjector {
    void inject(UserFenriMexFragment fragment);
}
