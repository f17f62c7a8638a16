package component

/**
 * The DI component of the golf course screen and its report-bug sheets: the application graph plus
 * the provider of their ViewModelFactory.
 */
typealias ActivityComponent = app.di.ActionComponent
