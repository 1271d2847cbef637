package com.zb.sdk;

import java.util.ListIterator;

/**
 * Receives a ListIterator over TaskGraphNode items, so it can walk the list in either direction.
 */
public interface TaskListVisitor {
    void visit(ListIterator<TaskGraphNode> listIterator);
}
