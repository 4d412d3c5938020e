package app.work;

import android.content.Context;

import app.work.controllers.BatteryChargingController;
import app.work.controllers.BatteryNotLowController;
import app.work.controllers.ConstraintController;
import app.work.controllers.NetworkConnectedController;
import app.work.controllers.NetworkMeteredController;
import app.work.controllers.NetworkNotRoamingController;
import app.work.controllers.NetworkUnmeteredController;
import app.work.controllers.StorageNotLowController;
import app.work.executor.TaskExecutor;
import app.work.logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Receives constraint changes from its controllers and reports to the listener which of the given
 * work specs have no unmet constraint.
 */
public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final ConstraintController<?>[] controllers;
    public final Object lock;

    public final WorkConstraintsListener listener;

    public WorkConstraintsTracker(Context context, TaskExecutor workManagerTaskExecutor, WorkConstraintsListener listener) {
        Context appContext = context.getApplicationContext();

        this.listener = listener;
        // Every controller gets the application context, so no controller holds on to an Activity
        // passed in as context.
        this.controllers = new ConstraintController[]{new BatteryChargingController(appContext, workManagerTaskExecutor), new BatteryNotLowController(appContext, workManagerTaskExecutor), new StorageNotLowController(appContext, workManagerTaskExecutor), new NetworkConnectedController(appContext, workManagerTaskExecutor), new NetworkUnmeteredController(appContext, workManagerTaskExecutor), new NetworkNotRoamingController(appContext, workManagerTaskExecutor), new NetworkMeteredController(appContext, workManagerTaskExecutor)};
        this.lock = new Object();
    }



    /**
     * A spec is blocked only when a controller has a known value, that value constrains, and the
     * spec is among that controller's matches; a controller with a null current value never
     * blocks.
     */
    public final boolean areConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController<?> controller : this.controllers) {
                Object obj = controller.currentValue;
                if (obj != null && controller.isConstrained(obj) && controller.matchingWorkSpecIds.contains(workSpecId)) {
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
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback((ConstraintController.OnConstraintUpdatedCallback) null, controller.currentValue);
                }
            }
            for (ConstraintController<?> controller2 : this.controllers) {
                controller2.replace(workSpecs);
            }
            for (ConstraintController<?> controller3 : this.controllers) {
                // The identity check skips controllers already attached, so updateCallback is not
                // called twice for the same tracker.
                if (controller3.callback != this) {
                    controller3.callback = this;
                    controller3.updateCallback(this, controller3.currentValue);
                }
            }
        }
    }


    /**
     * Only controllers that still match specs are detached from their tracker; empty ones are left
     * alone.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController<?> controller : this.controllers) {
                ArrayList workSpecIds = controller.matchingWorkSpecIds;
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }

    /**
     * Runs under the same lock as areConstraintsMet, which is safe to call here because Java
     * monitors are reentrant.
     */
    public final void notifyEligibleWork(ArrayList<String> workSpecIds) {
        synchronized (this.lock) {
            ArrayList<String> constraintsMet = new ArrayList<>();
            Iterator workSpecId = workSpecIds.iterator();

            while (workSpecId.hasNext()) {
                String workSpecId1 = (String) workSpecId.next();
                boolean isConstained = areConstraintsMet(workSpecId1);
                if (isConstained) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", new Object[]{workSpecId1}));
                    constraintsMet.add(workSpecId1);
                }
            }

            // The listener is told even when no spec passed, in which case it gets an empty list.
            if (listener != null) {
                this.listener.onConstraintsMet(constraintsMet);
            }

        }
    }


}
