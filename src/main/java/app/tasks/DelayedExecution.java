/*
 * Runnable that defers one sequencing step: when run, it wraps the stored worker and stamp in a
 * new SequencedStep and submits it to that worker's executor.
 */
package app.tasks;

public final class DelayedExecution implements Runnable {
    public final SequencedWorker owner;
    public final long stamp;

    public DelayedExecution(final SequencedWorker owner, final long stamp) {
        this.owner = owner;
        this.stamp = stamp;
    }

    @Override
    public final void run() {
        SequencedWorker owner = this.owner;
        long stamp = this.stamp;
        owner.executor.execute(new SequencedStep(owner, stamp));
    }
}
