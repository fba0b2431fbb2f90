/*
 * Places each measured box by aligning its measured size within the size given by widthSpec and
 * heightSpec, under the current layout direction. It then notifies the placement scope and lays
 * the box out at the aligned position plus its offsetCorrection.
 */
package com.ralrazo.event.miagenda

class PlacementCallback(
    val placeables: Array<LayoutBox>,
    val measureList: List<Measurable>,
    val layoutScope: LayoutScope,
    val widthSpec: SizeSpec,
    val heightSpec: SizeSpec,
    val alignment: AlignmentSpec,
) : Function1<PlacementScope, Unit> {
    override fun invoke(p: PlacementScope) {
        var index = 0
        for (placeable in placeables) {
            // placeables and measureList are walked in parallel by index, so measureList needs at
            // least as many entries as placeables.
            val measurable = measureList[index]
            val boxAlignment = alignment.alignment
            measurable.parentData
            val position = boxAlignment.align(
                LoadCallback.packSize(placeable.measuredWidth, placeable.measuredHeight),
                LoadCallback.packSize(widthSpec.value, heightSpec.value),
                layoutScope.getLayoutDirection(),
            )
            PlacementScope.notifyPlacement(p, placeable)
            placeable.layoutAt(OffsetMath.plus(position, placeable.offsetCorrection), 0f, null)
            index++
        }
    }
}
