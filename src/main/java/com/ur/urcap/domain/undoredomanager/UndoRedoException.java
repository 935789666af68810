package com.ur.urcap.domain.undoredomanager;

/**
 * Thrown when a URCap records changes in a way the undo/redo manager does not allow.
 */
public class UndoRedoException extends RuntimeException {

    public UndoRedoException(String message) {
        super(message);
    }
}
