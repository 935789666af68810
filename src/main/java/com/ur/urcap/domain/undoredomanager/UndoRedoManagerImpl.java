/*
 * Runs a caller's batch of changes inside a method annotated as one compound program change, but
 * only on the UI or event thread. Any failure, including a wrong-thread call, is logged and shown
 * in an exception dialog, so it never reaches the caller.
 */
package com.ur.urcap.domain.undoredomanager;

import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
import com.ur.swing.SwingUtil;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import gui.program.NotNull;

import javax.inject.Inject;

public class UndoRedoManagerImpl implements UndoRedoManager {

    /**
     * Built once per manager and passed to the exception dialog with each caught error.
     */
    private final StackTraceElement invokeExitPoint =
            new StackTraceElement("sun.reflect.NativeMethodAccessorImpl", "invoke0", "NativeMethodAccessorImpl.java", -2);

    private ExceptionHandling exceptionHandling;

    @Inject
	public UndoRedoManagerImpl(ExceptionHandling exceptionHandling) {
    	this.exceptionHandling = exceptionHandling;
	}

    @CompoundProgramChange
    @Override
	public void recordChanges(@NotNull UndoableChanges undoableChanges) {
    	try {
            if (!SwingUtil.isUiOrEventThread()) {
                // This throw is caught just below, so executeChanges is skipped and the caller
                // gets a dialog rather than an exception.
                throwUndoRedoException("Modification of program tree and/or data model not allowed outside UI thread");
            }

			undoableChanges.executeChanges();
		} catch (Throwable e) {
			Log.error(e.getMessage(), e);
            exceptionHandling.showURCapExceptionDialog(e, invokeExitPoint, undoableChanges.getClass());
		}
	}

    private void throwUndoRedoException(String message) {
        throw new UndoRedoException(message);
    }
}
