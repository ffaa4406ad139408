// The base type of the view bindings that binding callers hand around: androidx ViewBinding under the name they import.
package binding

typealias BindingHolder = androidx.viewbinding.ViewBinding
