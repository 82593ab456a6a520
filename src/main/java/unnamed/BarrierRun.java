/*
 * Places a barrier in a constraint solver's dependency graph at the outermost edge of the widgets
 * it references. addDependencies must run first. It picks the edge from barrierType (0 left, 1
 * right, 2 top, 3 bottom) and links the barrier's start anchor with that edge anchor of each
 * counted widget and with the barrier widget's own run anchors. updateFromDependencies then
 * resolves start to the smallest (types 0 and 2) or largest (1 and 3) target value plus margin.
 * applyToWidget writes that value to x or y.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BarrierRun extends WidgetRun {
    @Override
    public final void updateFromDependencies(Dependency dependency) {
        int margin;

        BarrierWidget barrier = (BarrierWidget) this.widget;
        int barrierType = barrier.barrierType;
        ConstraintAnchor constraintAnchor = this.start;
        Iterator it = constraintAnchor.targets.iterator();
        // min uses -1 as an unset marker that the first target always replaces. Example: targets
        // 10, 40 and 25 with margin 5 give min 10 and max 40, so type 0 resolves 15 and type 1
        // resolves 45. With no targets the result is margin - 1 for types 0 and 2, or margin for
        // the others.
        int min = -1;
        int max = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            // margin is read before the break so it is definitely assigned even when the target
            // list is empty.
            margin = barrier.margin;
            if (!hasNext) {
                break;
            }
            int value = ((ConstraintAnchor) it.next()).value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        if (barrierType == 0 || barrierType == 2) {
            constraintAnchor.resolve(min + margin);
        } else {
            constraintAnchor.resolve(max + margin);
        }
    }

    @Override
    public final void addDependencies() {
        ConstraintAnchor runStart;
        ConstraintAnchor node;
        ConstraintWidget barrierWidget = this.widget;
        if (!(barrierWidget instanceof BarrierWidget)) {
            return;
        }
        ConstraintAnchor constraintAnchor = this.start;
        constraintAnchor.delegateToRun = true;
        BarrierWidget barrier = (BarrierWidget) barrierWidget;
        int orientation = barrier.barrierType;
        boolean allowsGoneWidget = barrier.allowsGoneWidget;
        ArrayList targets = constraintAnchor.targets;
        if (orientation != 0) {
            if (orientation != 1) {
                if (orientation != 2) {
                    if (orientation == 3) {
                        constraintAnchor.type = AnchorType.BOTTOM;
                        for (int i = 0; i < barrier.widgetsCount; i++) {
                            barrierWidget = barrier.widgets[i];
                            // A widget whose visibility is 8 is counted only when allowsGoneWidget
                            // is true.
                            if (allowsGoneWidget || barrierWidget.visibility != 8) {
                                node = barrierWidget.verticalRun.end;
                                // The link is two-way: the edge anchor lists the barrier as a
                                // dependency, and the barrier lists the edge anchor among the
                                // targets that updateFromDependencies scans.
                                node.dependencies.add(constraintAnchor);
                                targets.add(node);
                            }
                        }
                        // connectTo hooks the barrier to its own widget's run anchors in the
                        // opposite direction to the edge links, so these anchors are never scanned
                        // as targets.
                        connectTo(this.widget.verticalRun.start);
                        connectTo(this.widget.verticalRun.end);
                        return;
                    }
                    // A barrierType outside 0 to 3 leaves the anchor with no targets and no
                    // connections.
                    return;
                }
                constraintAnchor.type = AnchorType.TOP;
                for (int j = 0; j < barrier.widgetsCount; j++) {
                    barrierWidget = barrier.widgets[j];
                    if (allowsGoneWidget || barrierWidget.visibility != 8) {
                        ConstraintAnchor topNode = barrierWidget.verticalRun.start;
                        topNode.dependencies.add(constraintAnchor);
                        targets.add(topNode);
                    }
                }
                connectTo(this.widget.verticalRun.start);
                connectTo(this.widget.verticalRun.end);
                return;
            }
            constraintAnchor.type = AnchorType.RIGHT;
            for (int k = 0; k < barrier.widgetsCount; k++) {
                barrierWidget = barrier.widgets[k];
                if (allowsGoneWidget || barrierWidget.visibility != 8) {
                    ConstraintAnchor rightNode = barrierWidget.horizontalRun.end;
                    rightNode.dependencies.add(constraintAnchor);
                    targets.add(rightNode);
                }
            }
            runStart = this.widget.horizontalRun.start;
        } else {
            constraintAnchor.type = AnchorType.LEFT;
            for (int index = 0; index < barrier.widgetsCount; index++) {
                barrierWidget = barrier.widgets[index];
                if (allowsGoneWidget || barrierWidget.visibility != 8) {
                    ConstraintAnchor leftNode = barrierWidget.horizontalRun.start;
                    leftNode.dependencies.add(constraintAnchor);
                    targets.add(leftNode);
                }
            }
            runStart = this.widget.horizontalRun.start;
        }
        // Types 0 and 1 share this tail, connecting to the horizontal run's start and end.
        connectTo(runStart);
        node = this.widget.horizontalRun.end;
        connectTo(node);
    }

    @Override
    public final void applyToWidget() {
        ConstraintWidget barrierWidget = this.widget;
        if (!(barrierWidget instanceof BarrierWidget)) {
            return;
        }
        int orientation = ((BarrierWidget) barrierWidget).barrierType;
        ConstraintAnchor constraintAnchor = this.start;
        // Types 0 and 1 are horizontal and set x; 2, 3 and any other value set y.
        if (orientation == 0 || orientation == 1) {
            barrierWidget.x = constraintAnchor.value;
        } else {
            barrierWidget.y = constraintAnchor.value;
        }
    }

    @Override
    public final void clear() {
        this.group = null;
        this.start.clear();
    }

    @Override
    public final boolean isResolved() {
        // Always reports unresolved; the resolved value is kept on the start anchor.
        return false;
    }

    public final void connectTo(ConstraintAnchor target) {
        ConstraintAnchor barrierAnchor = this.start;
        barrierAnchor.dependencies.add(target);
        target.targets.add(barrierAnchor);
    }

    public BarrierRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
}
