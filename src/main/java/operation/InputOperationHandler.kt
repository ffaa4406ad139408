package operation

import com.priroria.desktop.data.task.CustomTaskOperationListData

/** Holds the rule step whose typed text an input row edits (DispatchCallback 20 writes the text back into it). */
open class InputOperationHandler(@JvmField var operationData: CustomTaskOperationListData? = null)
