/*
 * Forwards the most recent pending messages to a remote Messenger, falling back to a local deque.
 * It waits for PendingCalls and stops if there are none or none is ready. It then picks the latest
 * message for keys 2 and 1 and sends them in SortComparator order. A message goes into the
 * dispatcher's tertiary deque when the secondary Messenger is null or the send throws
 * RemoteException.
 */
package com.ralrazo.event.miagenda

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingDeque

suspend fun sendQueuedMessages(dispatcher: MessageDispatcher, items: ArrayList<Message>) {
    val calls = PendingCalls.awaitAll()
    if (calls.isEmpty()) return
    if (calls.values.none { it.call.isReady() }) return

    val latestMessages = listOf(
        MessageDispatcher.findLatestMessage(dispatcher, items, 2),
        MessageDispatcher.findLatestMessage(dispatcher, items, 1)
    )
    // Lookups that return null are dropped here, so each pass sends zero, one or two messages.
    val sortedInt = latestMessages.filterNotNull().sortedWith(SortComparator(20))
    for (msg in sortedInt) {
        val messenger = dispatcher.secondary as Messenger?
        if (messenger != null) {
            try {
                val targetQueue = dispatcher.tertiary as LinkedBlockingDeque<Message>
                msg.what
                messenger.send(msg)
            } catch (e: RemoteException) {
                val targetQueue = dispatcher.tertiary as LinkedBlockingDeque<Message>
                msg.what
                val queued = targetQueue.offer(msg)
                if (queued) {
                    targetQueue.size
                }
            }
        } else {
            val targetQueue = dispatcher.tertiary as LinkedBlockingDeque<Message>
            msg.what
            val queued = targetQueue.offer(msg)
            if (queued) {
                targetQueue.size
            }
        }
    }
}
