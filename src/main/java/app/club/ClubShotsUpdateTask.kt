/*
 * Replaces the shots of the club whose id matches clubId in the view model's club list, pushes the
 * updated list to appLevelData, then passes a new ClubWithShots to saveClubDistance.
 */
package app.club


import app.golf.course.Shot
import app.golf.course.ClubWithShots

class ClubShotsUpdateTask(
    private val clubId: String,
    private val shots: ArrayList<Shot>,
    private val viewModel: GolfRoundViewModel
) {

    fun run(){
        val clubWithShots: ClubWithShots = ClubWithShots().apply {
            this.clubId = this@ClubShotsUpdateTask.clubId
            this.shots = this@ClubShotsUpdateTask.shots
        }
        // Position of the club with this id in the list
        var pos = 0
        // Linear scan: pos counts the clubs before the first matching id, so a match at the third
        // entry gives pos 2.
        for (club in viewModel.clubList as ArrayList<ClubWithShots>) {
            if (club.clubId == clubId) {
                break
            } else {
                pos++
            }
        }
        var tempData = viewModel.clubList?.get(pos)
        tempData?.shots = this.shots

        viewModel.appLevelData.setClubWithShots(viewModel.clubList)

        viewModel.saveClubDistance(clubWithShots)
    }
}
