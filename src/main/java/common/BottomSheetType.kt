package common

/**
 * The bottom-sheet flows of the golf course screen are the app's AppFlow values.
 */
typealias BottomSheetType = app.golf.overlay.AppFlow
