package gb

/** A stored edge gradient: its colours (first) and their stop positions (second), paired by index. */
typealias GradientData = Pair<List<Int>, List<Float>>
