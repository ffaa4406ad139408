// The base type of the view bindings that base callers hand around: androidx ViewBinding under the name they import.
package base

typealias BindingHolder = androidx.viewbinding.ViewBinding
