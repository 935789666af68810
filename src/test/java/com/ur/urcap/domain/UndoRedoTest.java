/*
 * Checks how the undo-redo manager groups edits to a program data model. Changes made inside
 * recordChanges on the Swing UI thread become a single undo step, plain edits each become a step
 * of their own, and a recordChanges call from another thread is refused. Undo steps are counted
 * through the host's "undo steps" command, which gives one line per step.
 */
package com.ur.urcap.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;
import com.ur.urcap.manager.ProgramDataModelAdapter;
import com.ur.urcap.test.Dialogs;
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;
import gui.program.TypedProgramNodeModel;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UndoRedoTest {

	private static UndoRedoManager undoRedo;

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
		undoRedo = ((URCapAPI) URGUI.getBuilder().get(URCapAPI.class)).getUndoRedoManager();
	}

	@Test
	void recordedChangesFormOneUndoStep() throws Exception {
		final DataModel model = new ProgramDataModelAdapter(new TypedProgramNodeModel(), false);
		// These arrays let the anonymous Runnable hand its results back out, since captured locals
		// must be effectively final; all asserts run after invokeAndWait returns.
		final int[] added = new int[2];
		final String[] step = new String[1];
		// On the UI thread, where no other change can come between
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				int before = steps().length;
				undoRedo.recordChanges(new UndoableChanges() {
					@Override
					public void executeChanges() {
						model.set("speed", 250);
						model.set("name", "pick");
					}
				});
				added[0] = steps().length - before;
				// The newest step is kept so the test can check below that this one step holds
				// both set calls.
				step[0] = steps()[steps().length - 1];
				before = steps().length;
				model.set("speed", 100);
				model.set("name", "place");
				added[1] = steps().length - before;
			}
		});
		assertEquals(1, added[0]);
		// Counts how often "set" appears in the step's text, which should be twice, once per
		// recorded change; the step text serves as the failure message.
		assertEquals(2, step[0].split("set").length - 1, step[0]);
		// Each change on its own is a step of its own
		assertEquals(2, added[1]);
	}

	@Test
	void changesOffTheUIThreadAreRefused() throws Exception {
		final AtomicBoolean changed = new AtomicBoolean();
		// Called on the JUnit thread, not the UI thread, so the host refuses the whole block,
		// shows an UndoRedoException dialog and never runs executeChanges.
		undoRedo.recordChanges(new UndoableChanges() {
			@Override
			public void executeChanges() {
				changed.set(true);
			}
		});
		Dialogs.waitFor("UndoRedoException: Modification of program tree and/or data model not allowed outside UI thread").dispose();
		assertFalse(changed.get());
	}

	/**
	 * Asks the host for its undo history and splits the answer into one entry per line; the test
	 * reads the last entry as the newest step.
	 */
	private static String[] steps() {
		return HostFixture.run("undo steps").lines().toArray(String[]::new);
	}
}
