package dorvobex

import com.priroria.desktop.data.ControlCenterTopSettingItemData

/**
 * Merged one-argument lambda; [kind] selects the body; [R] is the result type its caller expects.
 * 3, 4: the key of a control-center item (DispatchingFunction joins the visible and the hidden keys into the stored lists).
 * 27, 28, 29: MainActivity's handlers of 60082, 30124 and 10112 (their bodies are not in the code: the value is taken and nothing else).
 */
@Suppress("UNCHECKED_CAST")
class ItemTransform<R>(val kind: Int) : (Any?) -> R {
    override fun invoke(value: Any?): R = when (kind) {
        3, 4 -> (value as ControlCenterTopSettingItemData).key
        else -> Unit
    } as R
}
