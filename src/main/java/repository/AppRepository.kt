package repository

import app.di.factory.ServiceFactory

/**
 * The creator of the view models built from app data and the remote repository; the kind picks
 * the view model (6: the record-flight-data screen's FlightDataViewModel).
 */
typealias AppRepository = ServiceFactory
