package app.tasks;

import androidx.work.impl.WorkDatabase;
import java.util.List;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.model.WorkGenerationalId;

/*
 * The one kind of this R8-merged runnable that compiles: WorkManager's rescheduling step (kind 2, the
 * lambda of Schedulers.registerRescheduling: cancel the finished work in every scheduler, then schedule
 * again). The minifier merged library runnables that need private members or libraries that are not
 * served into this class too; they stand in DispatchTaskLibraryKinds.java, outside the build.
 */
// Runs one of several deferred calls, selected by kind.
public final class DispatchTask implements Runnable {
	/**
	 * The types and meaning of owner, params, argument and context depend on kind. Each case casts
	 * them, so a call whose arguments don't match its kind fails at run time with
	 * ClassCastException.
	 */
	public final int kind;
	public final Object owner;
    public final Object params;
    public final Object argument;
    public final Object context;

    public DispatchTask(Object owner, Object params, Object argument, Object context, int kind) {
    	this.kind = kind;
		this.owner = owner;
        this.params = params;
        this.argument = argument;
		this.context = context;
    }

    @Override
    public final void run() {
    	switch (this.kind) {
			case 2 -> {
				List<Scheduler> list = (List<Scheduler>)this.owner;
				for (Scheduler listener : list) {
					// Every listener is told the work id before cleanup runs.
					listener.cancel(((WorkGenerationalId)this.params).getWorkSpecId());
				}
				Schedulers.schedule(((Configuration)this.argument), ((WorkDatabase)this.context), list);
			}
		}
	}
}
