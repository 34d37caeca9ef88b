/*
 * Tracks a loading button's state and tells the view what to do for each call. State starts at
 * BEFORE_DRAW. A start before the first draw only moves it to WAITING_PROGRESS, and the next draw
 * then prepares the view and starts progress; a first draw with no start moves it to IDLE.
 * Morphing and reset also switch the view's clickability.
 */
package app.loadingbutton

import android.graphics.Canvas
import android.os.Handler
import com.apachat.loadingbutton.core.presentation.State

class LoadingButtonPresenter(
    private val view: LoadingButtonView,
) {

    var state: State = State.BEFORE_DRAW
        private set

    /**
     * Presenter methods
     */

    fun start() {
        when (state) {
            State.IDLE -> view.startProgress()
            State.BEFORE_DRAW -> state = State.WAITING_PROGRESS
            else -> {}
        }
    }

    fun finishAnimation() {
        when (state) {
            State.WAITING_DONE -> {
                // onAnimationFinished runs 50 ms later on the calling thread's looper, by which
                // time state already reads DONE.
                Handler().postDelayed({ view.onAnimationFinished() }, 50)
                state = State.DONE
            }
            State.WAITING_TO_STOP -> {
                state = State.STOPPED
            }
            else -> {
                // Any other state, IDLE and MORPHING included, becomes PROGRESS.
                state = State.PROGRESS
            }
        }
    }

    fun reset() {
        view.isClickable = true
        view.resetButton()
        state = State.IDLE
    }

    fun startMorphing() {
        view.isClickable = false
        state = State.MORPHING
    }

    fun isLoading(): Boolean {
        // WAITING_PROGRESS counts as loading, so a start made before the first draw already
        // reports true.
        return (state == State.PROGRESS) || (state == State.MORPHING) || (state == State.WAITING_PROGRESS)
    }

    fun prepareMorph() {
        view.hideText()
        view.isClickable = false
        view.setCompoundDrawables(null, null, null, null)
        state = State.MORPHING
    }

    fun draw(canvas: Canvas) {
        when (state) {
            State.BEFORE_DRAW -> {
                state = State.IDLE
                view.prepareDraw()
            }
            State.WAITING_PROGRESS -> {
                // This branch leaves state at WAITING_PROGRESS itself.
                view.prepareDraw()
                view.startProgress()
            }
            State.PROGRESS -> view.drawProgress(canvas)
            State.DONE -> view.drawDone(canvas)
            else -> {}
        }
    }

    fun stopProgress() {
        when (state) {
            State.MORPHING -> {
                view.cancelMorph()
                view.showText()
            }
            State.PROGRESS -> {
                view.cancelProgress()
                view.showText()
            }
            State.WAITING_DONE, State.DONE, State.STOPPED -> view.showText()
            else -> {}
        }
    }
}
