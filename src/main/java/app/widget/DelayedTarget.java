package app.widget;

/**
 * A screen or view that IntroDelayedStarter starts once its delay has run out.
 */
public interface DelayedTarget {
    /**
     * Runs the target's own start-up; IntroDelayedStarter calls it when the delay ends.
     */
    void start();
}
