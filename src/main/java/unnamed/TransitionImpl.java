/*
 * Adapts android.transition objects to FragmentTransitionBase, which passes transitions around as
 * plain Objects. It merges transitions into TransitionSets, installs view targets, epicenters and
 * listeners, and swaps target views. addTargets and swapTargets recurse through nested sets and
 * change only leaves with no id, name or type targets.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionImpl extends FragmentTransitionBase {
    /**
     * Returns true when the transition has any target id, name or type, and false only when all
     * three lists are empty; callers skip transitions for which it is true.
     */
    public static boolean hasMissingTargets(Transition transition) {
        return (FragmentTransitionBase.isEmptyList(transition.getTargetIds()) && FragmentTransitionBase.isEmptyList(transition.getTargetNames()) && FragmentTransitionBase.isEmptyList(transition.getTargetTypes())) ? false : true;
    }

    @Override // unnamed.FragmentTransitionBase
    public final void addTarget2(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    @Override // unnamed.FragmentTransitionBase
    public final void addTargets(Object obj, ArrayList<View> arrayList) {
        // A null transition is ignored.
        Transition transition = (Transition) obj;
        if (transition == null) {
            return;
        }
        boolean z = transition instanceof TransitionSet;
        int i = 0;
        // A leaf receives the views only when it has no id, name, type or view targets; a leaf
        // that already has targets is left unchanged.
        if (!z) {
            if (hasMissingTargets(transition) || !FragmentTransitionBase.isEmptyList(transition.getTargets())) {
                return;
            }
            int size = arrayList.size();
            while (i < size) {
                transition.addTarget(arrayList.get(i));
                i++;
            }
            return;
        }
        TransitionSet transitionSet = (TransitionSet) transition;
        int transitionCount = transitionSet.getTransitionCount();
        // For a set, each child is visited recursively with the same list of views.
        while (i < transitionCount) {
            addTargets(transitionSet.getTransitionAt(i), arrayList);
            i++;
        }
    }

    @Override // unnamed.FragmentTransitionBase
    public final void beginDelayed(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override // unnamed.FragmentTransitionBase
    public final boolean canHandle(Object obj) {
        return obj instanceof Transition;
    }

    @Override // unnamed.FragmentTransitionBase
    public final Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    @Override // unnamed.FragmentTransitionBase
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        // The first two arguments are combined. If both are present they form a set with ordering
        // 1, the sequential ordering; if one is present it is used alone, and if neither is, the
        // result is null. Example: A, null, S returns a set holding A and S.
        Transition transition = (Transition) obj;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        if (transition != null && transition2 != null) {
            transition = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        } else if (transition == null) {
            transition = transition2 != null ? transition2 : null;
        }
        if (transition3 == null) {
            return transition;
        }
        // A third transition goes into a new set alongside the merged one, under the set's default
        // ordering.
        TransitionSet transitionSet = new TransitionSet();
        if (transition != null) {
            transitionSet.addTransition(transition);
        }
        transitionSet.addTransition(transition3);
        return transitionSet;
    }

    @Override // unnamed.FragmentTransitionBase
    public final Object mergeSequential(Object obj, Object obj2) {
        // The set never has setOrdering called, so it keeps TransitionSet's default ordering; a
        // null first argument is skipped, while the second is always added.
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) obj2);
        return transitionSet;
    }

    @Override // unnamed.FragmentTransitionBase
    public final void addEndListener(Object obj, View view, ArrayList<View> arrayList) {
        ((Transition) obj).addListener(new VisibilityRestoreListener(view, arrayList));
    }

    @Override // unnamed.FragmentTransitionBase
    public final void addTransitionListener(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((Transition) obj).addListener(new TransitionGroupListener(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override // unnamed.FragmentTransitionBase
    public final void setEpicenterFromView(View view, Object obj) {
        // A null view leaves the epicenter as it was. Otherwise the view's screen bounds are
        // captured once, here, so later layout changes are not reflected.
        if (view != null) {
            Rect rect = new Rect();
            FragmentTransitionBase.getBoundsOnScreen(view, rect);
            ((Transition) obj).setEpicenterCallback(new EpicenterFromRect(rect));
        }
    }

    /**
     * The Rect is kept by reference, so a caller may fill it in later; until it is non-empty the
     * epicenter is null.
     */
    @Override // unnamed.FragmentTransitionBase
    public final void setEpicenterRect(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new NonEmptyEpicenterCallback(rect));
    }

    @Override // unnamed.FragmentTransitionBase
    public final void addFragmentListener(Object obj, FragmentCallback fragmentCallback, androidx.fragment.app.k kVar) {
        ((Transition) obj).addListener(new FragmentTransitionListener(kVar));
    }

    @Override // unnamed.FragmentTransitionBase
    public final void replaceTargetsWithView(Object obj, View view, ArrayList<View> arrayList) {
        // Rebuilds the set's own view targets from arrayList, without duplicates, and then adds
        // view to them. view is also appended to the caller's list, changing it. addTargets then
        // offers the whole list to untargeted leaves.
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            FragmentTransitionBase.addUniqueTarget(targets, arrayList.get(i));
        }
        targets.add(view);
        arrayList.add(view);
        addTargets(transitionSet, arrayList);
    }

    @Override // unnamed.FragmentTransitionBase
    public final void replaceNamedTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        // A null set is ignored. Otherwise the set's own targets become arrayList2, and child
        // transitions targeting exactly arrayList are swapped to arrayList2.
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            swapTargets(transitionSet, arrayList, arrayList2);
        }
    }

    @Override // unnamed.FragmentTransitionBase
    public final Object wrapInSet(Object obj) {
        // A null argument stays null, so optional transitions can be passed straight in.
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    public final void swapTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        int size;
        Transition transition = (Transition) obj;
        boolean z = transition instanceof TransitionSet;
        int i = 0;
        // A leaf is swapped only if it has no id, name or type targets and its view targets match
        // arrayList in both size and membership.
        if (!z) {
            if (hasMissingTargets(transition)) {
                return;
            }
            List<View> targets = transition.getTargets();
            if (targets == null || targets.size() != arrayList.size() || !targets.containsAll(arrayList)) {
                return;
            }
            // A null replacement list counts as empty, so the old targets are simply removed.
            if (arrayList2 == null) {
                size = 0;
            } else {
                size = arrayList2.size();
            }
            // New targets are added before the old ones are removed. Example: targets [a, b] with
            // old list [b, a] and new list [c] end as [c].
            while (i < size) {
                transition.addTarget(arrayList2.get(i));
                i++;
            }
            for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                transition.removeTarget(arrayList.get(size2));
            }
            return;
        }
        TransitionSet transitionSet = (TransitionSet) transition;
        int transitionCount = transitionSet.getTransitionCount();
        while (i < transitionCount) {
            swapTargets(transitionSet.getTransitionAt(i), arrayList, arrayList2);
            i++;
        }
    }
}
