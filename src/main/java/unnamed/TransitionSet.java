/*
 * Groups child transitions into one Transition: configuration and lifecycle calls on the set are
 * passed to every child in mTransitions, and start runs the children all at once or one after
 * another depending on mPlayTogether. mChangeFlags records which shared settings the set has
 * received (1 interpolator, 2 propagation, 4 path motion, 8 epicenter callback), so addTransition
 * can give a child added later the same settings. Start delay is not forwarded when it is set;
 * createAnimators adds it to the children's own delays. Each child records the set as mParent, and
 * clone rewires this for copies.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    /**
     * Set to the number of children when start runs.
     */
    public int mCurrentListeners;
    /**
     * true starts all children together; false chains them so each starts after the one before it.
     */
    public boolean mPlayTogether = true;
    public boolean mStarted = false;
    /**
     * Bit set of shared settings already applied to the set; addTransition reads it.
     */
    public int mChangeFlags = 0;
    public ArrayList<Transition> mTransitions = new ArrayList<Transition>();

    @Override
    public final void setDuration(long duration) {
        mDuration = duration;
        // A negative duration is kept on the set but not pushed to the children; for example,
        // setDuration(-1) leaves every child's own duration unchanged.
        if (duration >= 0 && mTransitions != null) {
            int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                mTransitions.get(i).setDuration(duration);
            }
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only stored here; createAnimators later adds it to the children's delays.
        mStartDelay = startDelay;
    }

    @Override
    public final String toString(String indent) {
        String result = super.toString(indent);
        for (int i = 0; i < mTransitions.size(); ++i) {
            // Each child is printed on its own line with two more spaces of indent, so nested sets
            // indent once per level.
            result += "\n" + mTransitions.get(i).toString(indent + "  ");
        }
        return result;
    }

    @Override
    public final void addListener(TransitionListener listener) {
        super.addListener(listener);
    }

    @Override
    public final void addTarget(View target) {
        for (int i = 0; i < mTransitions.size(); ++i) {
            mTransitions.get(i).addTarget(target);
        }
        // The view goes to every child and to the set's own targets, which isValidTarget checks
        // during value capture.
        mTargets.add(target);
    }

    @Override
    public final void removeListener(TransitionListener listener) {
        super.removeListener(listener);
    }

    @Override
    public final void removeTarget(View target) {
        for (int i = 0; i < mTransitions.size(); ++i) {
            mTransitions.get(i).removeTarget(target);
        }
        mTargets.remove(target);
    }

    @Override
    public final void playTransition(ViewGroup sceneRoot) {
        super.playTransition(sceneRoot);
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).playTransition(sceneRoot);
        }
    }

    @Override
    public final void setPathMotion(ValueMapImpl pathMotion) {
        super.setPathMotion(pathMotion);
        // The flag is recorded even when there are no children yet, so later children receive the
        // path motion in addTransition.
        mChangeFlags |= 4;
        if (mTransitions != null) {
            for (int i = 0; i < mTransitions.size(); ++i) {
                mTransitions.get(i).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public final void pause(View sceneRoot) {
        super.pause(sceneRoot);
        int numTransitions = mTransitions.size();
        // Pauses the set first, then each child in list order.
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).pause(sceneRoot);
        }
    }

    public final void addTransition(Transition transition) {
        mTransitions.add(transition);
        transition.mParent = this;
        long duration = mDuration;
        // Only a non-negative set duration overrides the child's, matching setDuration.
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        // Settings already applied to the set are passed on to the new child
        if ((mChangeFlags & 1) != 0) {
            transition.setInterpolator(mInterpolator);
        }
        if ((mChangeFlags & 2) != 0) {
            transition.setPropagation();
        }
        if ((mChangeFlags & 4) != 0) {
            transition.setPathMotion(mPathMotion);
        }
        if ((mChangeFlags & 8) != 0) {
            transition.setEpicenterCallback(mEpicenterCallback);
        }
    }

    @Override
    public final void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        mEpicenterCallback = epicenterCallback;
        mChangeFlags |= 8;
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public final void setPropagation() {
        mChangeFlags |= 2;
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).setPropagation();
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        mChangeFlags |= 1;
        if (mTransitions != null) {
            int numTransitions = mTransitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                mTransitions.get(i).setInterpolator(interpolator);
            }
        }
        // Stored after the children are updated; the flag set above makes addTransition pass it to
        // later children.
        mInterpolator = interpolator;
    }

    @Override
    public final void start() {
        // An empty set still reports start and then end at once, so listeners on the set are not
        // left waiting.
        if (mTransitions.isEmpty()) {
            notifyStart();
            end();
            return;
        }
        // One TransitionSetListener, built with this set, is attached to every child before any
        // child starts.
        TransitionSetListener listener = new TransitionSetListener(this);
        for (Transition childTransition : mTransitions) {
            childTransition.addListener(listener);
        }
        mCurrentListeners = mTransitions.size();
        if (!mPlayTogether) {
            // Each child is started once the child before it has ended
            for (int i = 1; i < mTransitions.size(); ++i) {
                Transition nextTransition = mTransitions.get(i - 1);
                Transition previousTransition = mTransitions.get(i);
                nextTransition.addListener(new ChainedStartListener(2, this, previousTransition));
            }
            Transition firstTransition = mTransitions.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        } else {
            // In together mode, the children are started in list order.
            for (Transition childTransition : mTransitions) {
                childTransition.start();
            }
        }
    }

    @Override
    public final void cancel() {
        // Cancels the set first, then each child.
        super.cancel();
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).cancel();
        }
    }

    @Override
    public final Transition clone() {
        TransitionSet clone = null;
        clone = (TransitionSet) super.clone();
        // A new list keeps the clone from sharing the original's children; each child is cloned
        // and pointed at the new set as its parent.
        clone.mTransitions = new ArrayList<Transition>();
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition tansitionClone = mTransitions.get(i).clone();
            clone.mTransitions.add(tansitionClone);
            tansitionClone.mParent = clone;
        }
        return clone;
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        final View view = transitionValues.view;
        // Capture happens only when the set targets the view; each child that also targets it
        // fills the same TransitionValues and is recorded in targetedTransitions.
        if (isValidTarget(view)) {
            for (Transition child : mTransitions) {
                if (child.isValidTarget(view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void capturePropagationValues(TransitionValues transitionValues) {
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; i++) {
            // Propagation values are collected from every child, without the target check used by
            // the capture methods.
            mTransitions.get(i).capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        final View view = transitionValues.view;
        if (isValidTarget(view)) {
            for (Transition child : mTransitions) {
                if (child.isValidTarget(view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, SchemaBuilder startValues,
            SchemaBuilder endValues, ArrayList startValuesList,
            ArrayList endValuesList) {
        long startDelay = mStartDelay;
        final int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition childTransition = mTransitions.get(i);
            // When the children play together, the set's delay is added to each child; in sequence
            // it is added only to the first child. For example, a set delay of 100 with a child
            // delay of 50 gives 150, and with a child delay of 0 gives 100.
            if (startDelay > 0 && (mPlayTogether || i == 0)) {
                long childStartDelay = childTransition.mStartDelay;
                if (childStartDelay > 0) {
                    // This rewrites the child's own stored start delay.
                    childTransition.setStartDelay(childStartDelay + startDelay);
                } else {
                    childTransition.setStartDelay(startDelay);
                }
            }
            childTransition.createAnimators(sceneRoot, startValues, endValues,
                startValuesList, endValuesList);
        }
    }

    @Override
    public final void resume(ViewGroup sceneRoot) {
        // Resumes the set first, then each child in list order.
        super.resume(sceneRoot);
        int numTransitions = mTransitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            mTransitions.get(i).resume(sceneRoot);
        }
    }

}
