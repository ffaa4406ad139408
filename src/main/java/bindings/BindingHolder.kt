// The base type of the view bindings that bindings callers hand around: androidx ViewBinding under the name they import.
package bindings

typealias BindingHolder = androidx.viewbinding.ViewBinding
