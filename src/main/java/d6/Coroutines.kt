package d6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The factories import these coroutine types under their short names.
typealias k0_2 = CoroutineDispatcher
typealias l0_2 = CoroutineExceptionHandler
typealias p0_2 = CoroutineScope
typealias c2_2 = Job
