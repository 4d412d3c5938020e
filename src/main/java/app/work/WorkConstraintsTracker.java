/*
 * Tracks whether scheduled work specs are held back by device constraints. Seven controllers watch
 * charging, battery, storage and network state. replace hands each controller the current work
 * specs and registers this tracker as its callback; controllers then report through
 * onConstraintMet, which rechecks each reported id against all controllers and passes the
 * unblocked ones to the listener. reset clears each controller's matches and stops its tracking,
 * and one lock serialises all of these paths.
 */
package app.work;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    /**
     * A fixed set of seven controllers. areAllConstraintsMet checks them in this order and logs
     * the first one that blocks.
     */
    public final ConstraintController<?>[] controllers;
    /**
     * Every public method takes this lock, so a check never sees a controller partway through
     * replace or reset.
     */
    public final Object lock;

    public final WorkConstraintsCallback listener;

    public WorkConstraintsTracker(Context context, TaskExecutor workManagerTaskExecutor, WorkConstraintsCallback listener) {
        // The controllers get the application context, which lasts as long as the process, rather
        // than the context passed in.
        Context appContext = context.getApplicationContext();

        this.listener = listener;
        this.controllers = new ConstraintController[]{new BatteryChargingController(appContext, workManagerTaskExecutor), new BatteryNotLowController(appContext, workManagerTaskExecutor), new StorageNotLowController(appContext, workManagerTaskExecutor), new NetworkConnectedController(appContext, workManagerTaskExecutor), new NetworkUnmeteredController(appContext, workManagerTaskExecutor), new NetworkNotRoamingController(appContext, workManagerTaskExecutor), new NetworkMeteredController(appContext, workManagerTaskExecutor)};
        this.lock = new Object();
    }



    /**
     * A spec is blocked only when a controller has a known value, that value is constrained, and
     * the spec is among its matches; a controller whose value is still null never blocks. For
     * example, unknown charging state plus a constrained unmetered check on a matched id returns
     * false.
     */
    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController<?> controller : this.controllers) {
                Object obj = controller.mCurrentValue;
                if (obj != null && controller.isConstrained(obj) && controller.mMatchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", new Object[]{workSpecId, controller.getClass().getSimpleName()}));
                    return false;
                }
            }
            return true;
        }
    }


    // Detaches every controller, hands it the new work specs, then attaches this tracker again.
    public final void replace(Collection workSpecs) {
        synchronized (this.lock) {
            for (ConstraintController<?> controller : this.controllers) {
                if (controller.mCallback != null) {
                    controller.mCallback = null;
                    controller.updateCallback((ConstraintController.OnConstraintUpdatedCallback) null, controller.mCurrentValue);
                }
            }
            // Runs only after every controller is detached, so none can report into this tracker
            // while its specs are changing.
            for (ConstraintController<?> controller2 : this.controllers) {
                controller2.replace(workSpecs);
            }
            for (ConstraintController<?> controller3 : this.controllers) {
                if (controller3.mCallback != this) {
                    controller3.mCallback = this;
                    controller3.updateCallback(this, controller3.mCurrentValue);
                }
            }
        }
    }


    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController<?> controller : this.controllers) {
                // Only controllers with matches are touched; removeListener stops that
                // controller's state tracker from calling it.
                List workSpecIds = controller.mMatchingWorkSpecIds;
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    controller.mTracker.removeListener(controller);
                }
            }
        }
    }

    /**
     * Runs under the same lock as areAllConstraintsMet, which is safe to call here because Java
     * monitors are reentrant.
     */
    @Override
    public final void onConstraintMet(List<String> workSpecIds) {
        synchronized (this.lock) {
            ArrayList<String> constraintsMet = new ArrayList<>();
            // A controller reports ids its own constraint now allows, but each id is rechecked
            // against all seven. A spec that needs both a network and charging is dropped when the
            // network connects while the device is unplugged.
            Iterator workSpecId = workSpecIds.iterator();

            while (workSpecId.hasNext()) {
                String workSpecId1 = (String) workSpecId.next();
                boolean allConstraintsMet = areAllConstraintsMet(workSpecId1);
                if (allConstraintsMet) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", new Object[]{workSpecId1}));
                    constraintsMet.add(workSpecId1);
                }
            }

            // The listener is called even when no reported id passes, and then it gets an empty
            // list.
            if (listener != null) {
                this.listener.onAllConstraintsMet(constraintsMet);
            }

        }
    }


}
