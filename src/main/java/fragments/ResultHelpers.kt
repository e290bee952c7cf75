package fragments

/** The fragment-result helper under the name ads.ResultCallback uses. */
typealias ResultHelpers = results.FragmentResultHelper
