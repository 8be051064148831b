package unnamed

/**
 * Function0 lambdas merged into one class; [index] selects the body. 25 is the consent flow's
 * answer to OpenCV failing to load: face auth is started either way, so it does nothing.
 */
class IndexedCallback(private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            25 -> Unit
            else -> throw IllegalStateException("no lambda body $index")
        }
    }
}
