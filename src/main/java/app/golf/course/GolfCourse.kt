package app.golf.course

data class GolfCourse(var id: String? = null) {
  var pitInfo: ArrayList<PitInfo> = arrayListOf()

  // Entries for the given hole number whose hole name starts with 'T' and that have a par set
  fun getPitInfoContainsPar(par: Int): MutableList<PitInfo> {
    val pitInfo = mutableListOf<PitInfo>()
    this.pitInfo.forEach {
      // The par argument is compared to holeNo; "== true" treats a null holeName as no match.
      if (it.holeNo == par && (it.holeName?.startsWith("T")) == true && it.par > -1) {
        pitInfo.add(it)
      }
    }
    return pitInfo
  }
}
