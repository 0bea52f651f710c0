package app.config.data

import app.catalog.remote.DataSource
import com.tech.bazaar.shared.config.domain.AppCache

/**
 * DataSource for caching application configuration data locally.
 */
interface AppCacheDataSource : DataSource<AppCache>
