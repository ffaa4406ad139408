// A command for the floating instrument views (posted on EventBus, handled by InstrumentViewManager):
// operationType 0 hide, 1 show, 2 move/resize, 3 background, 4 text style; viewType picks the view; the rest
// are the view's position, size, background transparency (percent) and text/line sizes.
package com.priroria.desktop.data

class CustomViewInstrumentsData {
    var operationType: Int = 0
    var viewType: Int = 0
    var x: Int = 0
    var y: Int = 0
    var width: Int = 0
    var height: Int = 0
    var bgTransparency: Int = 0
    var normalTextSize: Int = 0
    var currentTextSize: Int = 0
    var dividerHeight: Int = 0
    var strokeWidth: Int = 0
}
