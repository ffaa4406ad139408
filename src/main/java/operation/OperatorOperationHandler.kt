package operation

import com.priroria.desktop.data.task.CustomTaskOperationListData

/** Holds the rule step whose operator choice a picker row shows (its default name2Value entry is the one shown). */
open class OperatorOperationHandler(@JvmField var operationData: CustomTaskOperationListData? = null)
