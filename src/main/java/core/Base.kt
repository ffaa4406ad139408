package core

/**
 * Common base of the flow containers in app.collections (the shared buffer [app.collections.CircularBuffer]
 * and the state holder [app.collections.StateCell]); they hold their own state.
 */
abstract class Base
