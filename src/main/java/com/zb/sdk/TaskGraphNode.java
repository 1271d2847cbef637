/*
 * A single operation that links a node using two lists of other nodes.
 */
package com.zb.sdk;

import java.util.List;

public interface TaskGraphNode {

    void connect(List<TaskGraphNode> list, List<TaskGraphNode> list2);

}
