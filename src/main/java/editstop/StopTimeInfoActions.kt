package editstop

/** Buttons of the stop-time info alert (ClickListener kind 13): both only close it. */
object StopTimeInfoPositiveAction : () -> Unit {
    override fun invoke() = Unit
}

object StopTimeInfoNegativeAction : () -> Unit {
    override fun invoke() = Unit
}
