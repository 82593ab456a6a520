/*
 * Implements fd4's transition hooks for spa objects; nearly every method casts its Object
 * arguments to spa or TransitionSet, so other types throw ClassCastException. The methods combine
 * transitions into TransitionSet instances, recurse through nested sets by their Z list, and
 * rewrite the target views held in each set's s list and passed in by the caller.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionImpl extends fd4 {
    @Override
    public final void a(View view, Object obj) {
        ((spa) obj).c(view);
    }

    /**
     * Nested sets are walked depth first; a null transition does nothing.
     */
    @Override
    public final void b(Object obj, ArrayList arrayList) {
        spa transition = (spa) obj;
        if (transition != null) {
            int i = 0;
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int size = transitionSet.Z.size();
                while (i < size) {
                    b(i >= 0 && i < transitionSet.Z.size() ? (spa) transitionSet.Z.get(i) : null, arrayList);
                    i++;
                }
            } else if ((fd4.h(transition.r) && fd4.h(null) && fd4.h(null) ? 0 : 1) == 0 && fd4.h(transition.s)) {
                int size2 = arrayList.size();
                while (i < size2) {
                    transition.c((View) arrayList.get(i));
                    i++;
                }
            }
        }
    }

    @Override
    public final void c(ViewGroup viewGroup, Object obj) {
        wpa.a(viewGroup, (spa) obj);
    }

    @Override
    public final boolean e(Object obj) {
        return obj instanceof spa;
    }

    @Override
    public final Object f(Object obj) {
        if (obj != null) {
            return ((spa) obj).clone();
        }
        return null;
    }

    /**
     * Merges exit, enter and shared transitions. Exit and enter together go into one new set with
     * a0 set false; one alone is used as is. A shared transition wraps the result: exit null,
     * enter E, shared S gives a new set holding E then S. With shared null the merged value,
     * possibly null, is returned.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        spa exitTransition = (spa) obj;
        spa enterTransition = (spa) obj2;
        spa sharedTransition = (spa) obj3;
        spa merged = null;
        if (exitTransition != null && enterTransition != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.K(exitTransition);
            transitionSet.K(enterTransition);
            transitionSet.a0 = false;
            merged = transitionSet;
        } else if (exitTransition != null) {
            merged = exitTransition;
        } else if (enterTransition != null) {
            merged = enterTransition;
        }
        if (sharedTransition == null) {
            return merged;
        }
        TransitionSet transitionSet2 = new TransitionSet();
        if (merged != null) {
            transitionSet2.K(merged);
        }
        transitionSet2.K(sharedTransition);
        return transitionSet2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The first argument is added only when non-null; the second is added either way.
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.K((spa) obj);
        }
        transitionSet.K((spa) obj2);
        return transitionSet;
    }

    @Override
    public final void k(Object obj, View view, ArrayList arrayList) {
        ((spa) obj).a(new hd4(view, arrayList));
    }

    @Override
    public final void l(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((spa) obj).a(new id4(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override
    public final void m(View view, Object obj) {
        // With a null view the transition is left unchanged.
        if (view != null) {
            spa transition = (spa) obj;
            Rect rect = new Rect();
            fd4.g(view, rect);
            transition.C(new gd4(rect));
        }
    }

    @Override
    public final void n(Object obj, Rect rect) {
        ((spa) obj).C(new gd4(rect));
    }

    @Override
    public final void o(Object obj, mx0 signal, TaskWrapper taskWrapper) {
        spa transition = (spa) obj;
        signal.b(new MultiTypeHolder(3, this, transition));
        transition.a(new jd4(taskWrapper));
    }

    /**
     * Refills the set's s list from the given views through fd4.d, then appends view to both s and
     * the caller's list, so arrayList is changed in place before b applies it to the leaves.
     */
    @Override
    public final void p(Object obj, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        ArrayList list = transitionSet.s;
        list.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            fd4.d((View) arrayList.get(i), list);
        }
        list.add(view);
        arrayList.add(view);
        b(transitionSet, arrayList);
    }

    @Override
    public final void q(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            ArrayList list = transitionSet.s;
            list.clear();
            list.addAll(arrayList2);
            // s is replaced with arrayList2 on the set itself; its children are then updated by
            // updateTransitionTargets.
            updateTransitionTargets(transitionSet, arrayList, arrayList2);
        }
    }

    @Override
    public final Object r(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.K((spa) obj);
        return transitionSet;
    }

    /**
     * Swaps targets on every leaf under the transition whose s list holds exactly the views in
     * arrayList: it calls c for each view of arrayList2 (none when that list is null), then y for
     * each view of arrayList from last to first.
     */
    public final void updateTransitionTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        spa transition = (spa) obj;
        boolean z = transition instanceof TransitionSet;
        int i = 0;
        if (z) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int size = transitionSet.Z.size();
            while (i < size) {
                updateTransitionTargets(i >= 0 && i < transitionSet.Z.size() ? (spa) transitionSet.Z.get(i) : null, arrayList, arrayList2);
                i++;
            }
        } else if ((fd4.h(transition.r) && fd4.h(null) && fd4.h(null) ? 0 : 1) == 0) {
            ArrayList list = transition.s;
            // The match ignores order and requires equal size, so s = [A, B] matches [B, A] but
            // not [A].
            if (list.size() == arrayList.size() && list.containsAll(arrayList)) {
                int i2 = arrayList2 == null ? 0 : arrayList2.size();
                while (i < i2) {
                    transition.c((View) arrayList2.get(i));
                    i++;
                }
                int size2 = arrayList.size();
                while (true) {
                    size2--;
                    if (size2 >= 0) {
                        transition.y((View) arrayList.get(size2));
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
