package app.golfcourse.providers

// Supplies the record-hole screen's binding, one of its views, the view-model owner or the
// view-model factory, chosen by kind.
class RecordHoleValueProducer(private val owner: RecordHoleGolfFragment, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Throws if the view has not been created or is already destroyed.
            0 -> owner.binding!!
            1 -> owner.getHoleView().btnSaveHole
            2 -> owner.getHoleView().ivBack
            3 -> owner.getHoleView().mainLayout
            4 -> owner.binding!!.recordHoleView
            // The round view model is shared with the host activity.
            5 -> owner.requireActivity()
            else -> owner.viewModelFactory!!
        }
    }
}
