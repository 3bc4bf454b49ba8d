/*
 * Stand-in for the bar visualizer library behind com.jalletec.waves_visualizer (not a public
 * artifact): a view that shows audio as bars holds a parser and a renderer.
 */
package visualizer.api

import visualizer.core.WaveRenderer

interface Visualizer {
    var parser: WaveParser
    var renderer: WaveRenderer

    fun invalidateVisualizer()
}
