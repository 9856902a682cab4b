/*
 * Groups the operative, diagnostic and transaction event observers as three private constructor
 * properties.
 */
package com.unity3d.ads.core.domain.events

class EventObservers(
    private val operativeEventObserver: OperativeEventObserver,
    private val diagnosticEventObserver: DiagnosticEventObserver,
    private val transactionEventObserver: TransactionEventObserver,
)
