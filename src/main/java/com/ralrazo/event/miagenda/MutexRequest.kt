package com.ralrazo.event.miagenda

import kotlinx.coroutines.Job

/** One mutation waiting for or holding a MutexRunner: its priority and the job that runs it (cancelled when a request of equal or higher priority takes over). */
class MutexRequest(val priority: MutationPriority, val owner: Job)
