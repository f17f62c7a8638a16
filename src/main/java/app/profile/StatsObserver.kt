/*
 * Applies LiveData values from the stats view model to StatsFragment's views. With kind 0 the
 * value is a Boolean that shows or hides the host activity's loader. Any other kind casts the
 * value to DelayedTask and handles it by its event subtype. A profile-data event stores the data,
 * binds the round rows, charts, holes played, fairway view and GIR pie, and sets roundsLoaded. A
 * user-loaded event shows the user and sets userLoaded, and both events then call notifyIfReady.
 */
package app.profile

import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.r0_2
import app.base.DeviceConnectionActivity
import app.clubs.LazyUtils
import app.slider.ErrorDialogType
import app.customreport.ui.ToggleCallback
import com.selrenix.precisionpro.R

class StatsObserver(
    private val fragment: StatsFragment,
    private val kind: Int,
) : Observer<Any> {

    /**
     * The casts are unchecked, so kind must match what the observed LiveData emits, or the first
     * emission throws ClassCastException.
     */
    override fun onChanged(value: Any) {
        when (kind) {
            // Shows or hides the loader
            0 -> {
                val show = value as Boolean
                // A null listener skips the loader call, because the cast is to a nullable
                // DeviceConnectionActivity.
                if (show) {
                    (fragment.listener as DeviceConnectionActivity?)?.showLoader()
                } else {
                    (fragment.listener as DeviceConnectionActivity?)?.hideLoader()
                }
            }

            // Stats events
            else -> {
                val event = value as DelayedTask
                val f = fragment
                when (event) {
                    is ErrorEvent -> {
                        val event2 = event
                        // The event's message is shown under the localized error title with the
                        // default dialog type.
                        LazyUtils.showAlertDialog(
                            f.requireActivity(),
                            f.getString(R.string.error),
                            event2.message,
                            null,
                            ErrorDialogType.DEFAULT,
                            116
                        )
                    }

                    is ProfileDataEvent -> {
                        val event3 = event
                        val emu = f
                        val viewModel = emu.viewModel
                        val profileData = event3.profileData
                        // The view model's copy is replaced first, because every binding below
                        // reads viewModel.profileData rather than the event.
                        viewModel.profileData = profileData
                        // With no rounds at all, updateRoundRows handles the rows and no best or
                        // recent values are bound.
                        if (viewModel.profileData.allRoundsData.isEmpty()) {
                            emu.updateRoundRows()
                        } else {
                            val roundRow = emu.roundBestRound18Holes
                            val str = emu.getString(R.string.best_round)
                            val str2 = emu.getString(R.string._18_holes)
                            val bestScore18Value = viewModel.profileData.bestScore18Value
                            // formatValue turns the stored score into display text, and the ticker
                            // value goes to the row unchanged.
                            val bestScore18Str = LazyUtils.formatValue(bestScore18Value)
                            val bestScore18TickerValue = viewModel.profileData.bestScore18TickerValue
                            roundRow.bindRound(
                                str,
                                str2,
                                bestScore18Str,
                                bestScore18TickerValue
                            )
                            // Kind 0 makes a tap open the best 18-hole round, and kinds 1 and 2
                            // below open the best 9-hole and most recent rounds.
                            val clickListener = StatsClickListener(emu, 0)
                            roundRow.setupListeners(clickListener)
                            val roundRow2 = emu.roundBestRound9Holes
                            val str3 = emu.getString(R.string.best_round)
                            val str4 = emu.getString(R.string._9_holes)
                            val bestScore9Value = viewModel.profileData.bestScore9Value
                            val bestScore9Str = LazyUtils.formatValue(bestScore9Value)
                            val bestScore9TickerValue = viewModel.profileData.bestScore9TickerValue
                            roundRow2.bindRound(
                                str3,
                                str4,
                                bestScore9Str,
                                bestScore9TickerValue
                            )
                            val clickListener2 = StatsClickListener(emu, 1)
                            roundRow2.setupListeners(clickListener2)
                            val recentRoundRow = emu.recentRoundRow
                            val str5 = emu.getString(R.string.most_recent_round)
                            // Unlike the best rows, this row's second label comes from profile
                            // data rather than a string resource.
                            recentRoundRow.bindRound(
                                str5,
                                viewModel.profileData.mostRecentRoundHolesValue,
                                LazyUtils.formatValue(viewModel.profileData.mostRecentRoundScoreValue),
                                viewModel.profileData.mostRecentRoundTickerValue
                            )
                            val clickListener3 = StatsClickListener(emu, 2)
                            recentRoundRow.setupListeners(clickListener3)
                            // Only the most recent row hides its divider line here.
                            emu.recentRoundRow.hideDividerLine()
                        }
                        // Averages, charts and stats below are refreshed whether or not any rounds
                        // exist.
                        emu.updateAverages(false)
                        val toggleCallback = ToggleCallback(1, emu)
                        val lineChartGraph = emu.lineChartGraph
                        lineChartGraph.setupListener(toggleCallback)
                        // Both charts start on the 18-hole data set.
                        lineChartGraph.updateData(viewModel.profileData.scores18Holes, false)
                        // isPhotoEnabled works as a one-shot flag. On the first pass with, say, no
                        // 18-hole scores but some 9-hole scores, the line chart shows its no-shots
                        // state, and clearing the flag makes later profile updates skip this
                        // check.
                        if (viewModel.isPhotoEnabled) {
                            if (viewModel.profileData.scores18Holes.isEmpty() &&
                                viewModel.profileData.scores9Holes.isNotEmpty()
                            ) {
                                emu.lineChartGraph.showNoShotsState()
                            }
                            emu.viewModel.isPhotoEnabled = false
                        }
                        val toggleListener = r0_2(1, emu)
                        val barChartGraph = emu.barChartGraph
                        barChartGraph.setupListener(toggleListener)
                        barChartGraph.updateData(viewModel.profileData.putts18Holes, false)
                        // Same one-shot pattern as above, using isUserActive and the putts lists
                        // for the bar chart.
                        if (viewModel.isUserActive) {
                            if (viewModel.profileData.putts18Holes.isEmpty() &&
                                viewModel.profileData.putts9Holes.isNotEmpty()
                            ) {
                                emu.barChartGraph.showNoShotsState()
                            }
                            emu.viewModel.isUserActive = false
                        }
                        val holesPlayedView = emu.tvHolesPlayedValue
                        val holesPlayed = emu.viewModel.profileData.holesPlayed
                        holesPlayedView.text = holesPlayed
                        // The text is always set, but the color only while a context is attached,
                        // since getColor needs one.
                        if (emu.context != null) {
                            val tv = emu.tvHolesPlayedValue
                            val context = emu.context as Context
                            val colorMineralGreenText = context.getColor(R.color.color_mineral_green_text)
                            tv.setTextColor(colorMineralGreenText)
                        }
                        val scoreView = emu.cvScore
                        val fairwayValues = viewModel.profileData.fairwayValues
                        val fairwayPercentages = viewModel.profileData.fairwayPercentages
                        scoreView.bindFairway(fairwayValues, fairwayPercentages)
                        // The GIR pie gets the fragment wrapped in a FragmentHolder as its
                        // listener.
                        val fragmentHolder = FragmentHolder(emu)
                        val girPieGraph = emu.girPieGraph
                        girPieGraph.setupListener(fragmentHolder)
                        val girGraphData4Arcs = viewModel.profileData.girGraphData4Arcs
                        val girValue = viewModel.profileData.girValue
                        val noShotAtGirValue = viewModel.profileData.noShotAtGirValue
                        girPieGraph.updateGirData(girGraphData4Arcs, girValue, noShotAtGirValue)
                        // roundsLoaded is set only after every view above is bound, and then
                        // notifyIfReady is called.
                        viewModel.roundsLoaded = true
                        viewModel.notifyIfReady()
                    }

                    is RefreshEvent -> {
                        // Refresh reloads rounds before the profile, while ProAccessEvent below
                        // does it in the opposite order.
                        val viewModel10 = f.viewModel
                        viewModel10.loadRounds()
                        f.viewModel.loadProfile()
                    }

                    is ProAccessEvent -> {
                        val viewModel11 = f.viewModel
                        viewModel11.loadProfile()
                        f.viewModel.loadRounds()
                    }

                    is ProLockEvent -> {
                        // Puts the stats views into their locked state: the round rows are reset,
                        // averages are blanked, and every chart and score view is set up with
                        // false.
                        f.updateRoundRows()
                        f.showEmptyAverages(false)
                        val toggleCallback2 = ToggleCallback(1, f)
                        val lineChartGraph2 = f.lineChartGraph
                        lineChartGraph2.setupListener(toggleCallback2)
                        lineChartGraph2.setupView(false)
                        val toggleListener2 = r0_2(1, f)
                        val barChartGraph2 = f.barChartGraph
                        barChartGraph2.setupListener(toggleListener2)
                        barChartGraph2.setupView(false)
                        val textView = f.tvHolesPlayedValue
                        // Holes played reads as the zero string, and turns light gray when a
                        // context is attached.
                        val zero = f.getString(R.string._0)
                        textView.text = zero
                        if (f.context != null) {
                            val tv2 = f.tvHolesPlayedValue
                            val context2 = f.context as Context
                            val colorLightestGray = context2.getColor(R.color.colorLightestGray)
                            tv2.setTextColor(colorLightestGray)
                        }
                        f.cvScore.setupView(false)
                        val fragmentHolder2 = FragmentHolder(f)
                        val girPieGraph2 = f.girPieGraph
                        girPieGraph2.setupListener(fragmentHolder2)
                        girPieGraph2.setupView(false)
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the name and edit
                        // icon are hidden, the create-account button is shown, and the profile
                        // image stops taking taps.
                        f.tvName.visibility = 8
                        f.btnCreateAccount.visibility = 0
                        f.ivEditImage.visibility = 8
                        f.ivProfileImage.isEnabled = false
                    }

                    is UserLoadedEvent -> {
                        // The user is shown before the flag is set, mirroring the rounds path, so
                        // notifyIfReady runs after the views are updated.
                        f.showUser(event.user)
                        val viewModel12 = f.viewModel
                        viewModel12.userLoaded = true
                        f.viewModel.notifyIfReady()
                    }

                    is PicUpdatedEvent -> {
                        // A finished photo upload only shows a message and reloads nothing.
                        LazyUtils.showMessage(
                            f.requireActivity(),
                            f.activity?.getString(R.string.photo_upload_successfully)
                        )
                    }
                }
            }
        }
    }
}
