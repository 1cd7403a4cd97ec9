/*
 * Callbacks of DirectionFinder: the start comes first, then the routes, which may be null.
 */
package am.armboldmind.fastmed.view.activity.findPharmacyActivity.utils

interface DirectionFinderListener {
    fun onDirectionFinderStart()
    fun onDirectionFinderSuccess(routes: List<Route>?)
}
