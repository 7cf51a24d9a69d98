/*
 * Names an m_2 subclass specialised to TaskImpl elements, adding no members.
 */
package scheduler;

import rc.m_2;

public final class TaskHeap extends m_2<TaskImpl> {}
