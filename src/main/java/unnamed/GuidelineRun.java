/*
 * Places a guide widget inside the layout dependency graph. The constructor clears both of the
 * widget's runs and takes the guide's orientation. addToChain ties this run's start node to the
 * parent's start or end on the chosen axis, either with a fixed margin or marked delegating for a
 * percentage. It then makes the widget's own start and end follow that node. resolve fills in the
 * percentage position once the node is ready, and updateDimension copies the settled value to x or
 * y.
 */
package unnamed;

public final class GuidelineRun extends WidgetRunBase {
    public GuidelineRun(LayoutWidget layoutWidget) {
        super(layoutWidget);
        // Both runs are cleared before this run takes over. addToChain later makes the start and
        // end of one of them depend on this run's start.
        layoutWidget.horizontalRun.clear();
        layoutWidget.verticalRun.clear();
        this.orientation = ((GuideWidget) layoutWidget).guideOrientation;
    }

    @Override
    public final void resolve(UpdateSource source) {
        LayoutNode start = this.start;
        // Acts only once the node is ready and not yet resolved, so a value that is already set
        // stays. Example: a target at 1001 and percent 0.5 give 500.5 + 0.5 = 501.0, which becomes
        // 501; for non-negative values the cast rounds half up.
        if (start.ready && !start.resolved) {
            // position follows the first target scaled by the guide's percentage, rounded
            float f = ((LayoutNode) start.targets.get(0)).value;
            GuideWidget guide = (GuideWidget) this.widget;
            start.resolveValue((int) ((f * guide.percent) + 0.5f));
        }
    }

    @Override
    public final void addToChain() {
        int margin;
        WidgetRunBase run;
        LayoutWidget layoutWidget = this.widget;
        GuideWidget guide = (GuideWidget) layoutWidget;
        int begin = guide.beginOffset;
        int end = guide.endOffset;
        int guideOrientation = guide.guideOrientation;
        LayoutNode start = this.start;
        if (guideOrientation == 1) {
            // The value -1 marks an unset offset. When both offsets are set, the begin offset wins
            // because it is checked first.
            if (begin != -1) {
                start.targets.add(layoutWidget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(start);
                start.margin = begin;
            } else if (end != -1) {
                start.targets.add(layoutWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(start);
                // An end offset is measured back from the parent's end, so it becomes a negative
                // margin: end 20 gives margin -20.
                margin = -end;
                start.margin = margin;
            } else {
                // no fixed offset: the value is resolved later from the percentage
                start.delegating = true;
                // The parent's end becomes a target here, and resolve reads it as the first target
                // to scale by the percentage.
                start.targets.add(layoutWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(start);
            }
            // The widget's own horizontal start, and its end further down, now depend on this
            // start node, so both take the guide's position.
            addTarget(this.widget.horizontalRun.start);
            run = this.widget.horizontalRun;
        } else {
            // Any orientation other than 1 does the same linking on the vertical runs.
            if (begin != -1) {
                start.targets.add(layoutWidget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependents.add(start);
                start.margin = begin;
            } else if (end != -1) {
                start.targets.add(layoutWidget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(start);
                margin = -end;
                start.margin = margin;
            } else {
                // no fixed offset: the value is resolved later from the percentage
                start.delegating = true;
                start.targets.add(layoutWidget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(start);
            }
            addTarget(this.widget.verticalRun.start);
            run = this.widget.verticalRun;
        }
        addTarget(run.end);
    }

    @Override
    public final void updateDimension() {
        LayoutWidget layoutWidget = this.widget;
        int guideOrientation = ((GuideWidget) layoutWidget).guideOrientation;
        LayoutNode start = this.start;
        int value = start.value;
        // Orientation 1 writes x and any other writes y, matching the axis that addToChain chose.
        if (guideOrientation == 1) {
            layoutWidget.x = value;
        } else {
            layoutWidget.y = value;
        }
    }

    @Override
    public final void clear() {
        // Only the start node is reset; the widget's runs were cleared in the constructor.
        this.start.reset();
    }

    @Override
    public final boolean isDependent() {
        return false;
    }

    /**
     * Links the two nodes in both directions: start lists node as a dependent and node lists start
     * as a target, the same pairing addToChain writes out by hand for parent nodes.
     */
    public final void addTarget(LayoutNode node) {
        LayoutNode start = this.start;
        start.dependents.add(node);
        node.targets.add(start);
    }
}
