/*
 * Keeps process-wide static queues, and drainEvents, holding the lock on events, appends every
 * queued event to the caller's list, clears the queue and returns the count.
 */
package ca.da.ca.fa;

import java.util.ArrayList;
import java.util.LinkedList;

import ca.da.ca.ia.EventBase;

public class EventQueue {
	
	public final static LinkedList<EventBase> events = new LinkedList<EventBase>();
	public final static LinkedList<String> pendingIds = new LinkedList<String>();
	
	public static int drainEvents(final ArrayList<EventBase> event) {
		synchronized (events) {
			final int n = events.size();
			event.addAll(events);
			events.clear();
			return n;
		}
	}

}
