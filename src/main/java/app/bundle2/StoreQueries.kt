package app.bundle2

/**
 * No statements are defined; the class only carries the driver.
 */
internal class StoreQueries(
  driver: SqlDriver,
) : Queries(driver)
