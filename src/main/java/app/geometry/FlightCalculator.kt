package app.geometry

import com.selrenix.precisionpro.data.models.DetailedFlightData
import com.selrenix.precisionpro.helpers.script.DefaultParams
import com.selrenix.precisionpro.helpers.script.ScriptHelper
import app.golf.course.WeatherResponse
import app.golf.overlay.FirebaseLocationLogger
import app.ui.ViewFinder
import data.storage.AppLevelData
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.pow
import kotlin.math.sin

object FlightCalculator {
    /**
     * Returns the horizontal carry of one simulated path, from its first x to where its final
     * segment meets the ground. It needs at least two points; getTrajectory normally ends with the
     * last sample above ground followed by the first at or below it, so these two bracket the
     * landing.
     */
    private fun calculateCarryDistance(xCollectionArray: ArrayList<Double>, yCollectionArray: ArrayList<Double>): Double {
        var endX: Double
        var begX: Double
        val image = xCollectionArray.size - 1
        val imageData = xCollectionArray.size - 2
        // When the final segment is vertical, or its first point already lies on the ground, there
        // is nothing to solve, and the else branch takes the second-to-last x as the landing
        // point.
        if (xCollectionArray[image] != xCollectionArray[imageData] && getZGround() != yCollectionArray[yCollectionArray.size - 2]) {
            // Slope of the final segment; for example, points (200, 3) and (204, -1) give m = -4/4
            // = -1.
            endX = (yCollectionArray[yCollectionArray.size - 1] - yCollectionArray[yCollectionArray.size - 2]) / (xCollectionArray[image] - xCollectionArray[imageData])
            // Intercept from the two-point form (x1·y2 − x2·y1)/(x1 − x2); for the example this is
            // (−200 − 612)/(200 − 204) = 203, so the line y = −x + 203 reaches the ground at x =
            // 203.
            begX =  (xCollectionArray[imageData]*yCollectionArray[yCollectionArray.size - 1] - xCollectionArray[image]*yCollectionArray[yCollectionArray.size - 2])/(xCollectionArray[imageData] - xCollectionArray[image])
            // The slope and intercept are stored in ScriptHelper, where getM reads them, before
            // brentQ is called on the bracket from the second-to-last to the last x; its result
            // becomes the landing x.
            ScriptHelper.slopeM = endX
            ScriptHelper.slopeB = begX
            endX = ScriptHelper().brentQ(xCollectionArray[imageData], xCollectionArray[image], 0.1, 8.881784197001252E-16, 100, DefaultParams(100, 100, 0))
            begX = xCollectionArray[0]
        } else {
            endX = xCollectionArray[imageData]
            begX = xCollectionArray[0]
        }
        // abs keeps the carry positive whichever way x runs.
        return Math.abs(endX - begX)
    }

    /**
     * Computes moist-air density in kg/m³ from a reading whose temperature is in kelvin and stores
     * it, rounded to three decimals, through setDensity; a response without main leaves the stored
     * density unchanged.
     */
    fun calculateAirDensity(weatherResponse: WeatherResponse) {
        val main = weatherResponse.main
        if (main != null) {
            val temperatureValue = main.temp
            val tempInCelsius = (main.temp ?: 0.0) - 273.15
            val pressureValue = main.pressureInPascal
            val relHumidity = main.humidity?.div(100.0) ?: 0.0
            // vapour pressure in Pa
            val vaporPressure = Math.pow(10.0, (7.5 * tempInCelsius) / (tempInCelsius + 237.3)) * 6.1078 * relHumidity * 100
            // Density is the dry-air partial pressure times 0.0289654 kg/mol plus the vapour
            // pressure times 0.018016 kg/mol, over R·T with R = 8.314. The vapour pressure is
            // 6.1078·10^(7.5T/(T+237.3)) hPa, scaled by relative humidity and by 100. Example:
            // 288.15 K, 101325 Pa and 50% humidity give about 852.6 Pa of vapour and ρ ≈ 1.221.
            val rho = (((pressureValue - vaporPressure) * 0.0289654) + (vaporPressure * 0.018016)) / ((temperatureValue ?: 0.0) * 8.314)
            val oft = "%." + 3 + "f"
            setDensity(String.format(Locale.US, oft, rho).toDouble())
        }
    }

    /**
     * Empties the four parallel club lists together so their indexes stay aligned;
     * setScriptFlightData only appends, so call this first when reloading clubs.
     */
    fun clearClubData() {
        ScriptHelper.clubNameArray.clear()
        ScriptHelper.velArray.clear()
        ScriptHelper.angleArray.clear()
        ScriptHelper.spinRateArray.clear()
    }

    private fun deg2rad(degreet1: Double): Double {
        return degreet1 * Math.PI / 180.0
    }

    /**
     * Adds the signed rise to the horizontal distance unless the slope is under 0.1 degrees; for
     * example, 149.67 horizontal with a rise of 10 at 3.82° gives 159.67, while a drop of 13.07
     * lowers the distance. The inputs and the air density are also written through
     * FirebaseLocationLogger.
     */
    private fun getAdjustedDistance(distance: Double, height: Double, slopeAngle:Double): Double {
        var adjustedDistance: Double = 0.0
        val counter = FirebaseLocationLogger.counter
        FirebaseLocationLogger.writeToDb("RF " + "getAdjustedDistance" + " > " + "Hor Dis is " + distance + "  " + "Ele Hei is " + height)
        FirebaseLocationLogger.writeToDb("Air density = " + getDensity())
        if (slopeAngle < 0.1) {
            adjustedDistance = distance
        } else {
            adjustedDistance = distance + height
        }
        return adjustedDistance
    }

    /**
     * Refines a slope-adjusted distance using the saved clubs. Each club is simulated from the
     * target's height and compared with the target's reference point, the nearest clubs are kept,
     * and the kept club with the shortest flat carry is scaled to the target. The distance is
     * returned unchanged when no clubs are saved or the target lies beyond every flat carry.
     */
    private fun getAdjustedDistanceInYards(startLength: Double, distance:Double, horDist: Double, slopeAngle:Double): Double {
        // Cleared first, so no earlier suggestion survives an early return.
        ScriptHelper.predictedClubs = null
        val trackMan = ArrayList<Double>()
        val trackManPredict = ArrayList<Double>()
        val clubName: ArrayList<String> = ArrayList<String>()
        clubName.addAll(ScriptHelper.clubNameArray)
        // Run every saved club through the TrackMan equation
        if (ScriptHelper.clubNameArray.size > 0) {
            for (i in 0 until ScriptHelper.clubNameArray.size){
                val vel = ScriptHelper.velArray[i] //vel is ball speed in mi/h
                val angle = ScriptHelper.angleArray[i] //ang is launch angle in degrees
                val spin = ScriptHelper.spinRateArray[i]
                val trajectory = getTrajectory(vel, angle, spin)
                val distance = calculateCarryDistance(trajectory.first, trajectory.second)
                // Flat-ground carry scaled by 1.049, the same factor used for every carry in this
                // object, so trackMan values compare directly with the predictions below.
                trackMan.add(distance * 1.049)
            }
        }
        val maxDis = trackMan.maxOrNull()
        // A target farther than the longest flat carry cannot be matched, so the adjusted distance
        // is returned as is.
        if (maxDis == null || !(referenceX(slopeAngle, startLength, distance, horDist) <= maxDis)) {
            return distance
        }
        val itr = trackMan.size
        for (i in 0 until itr) {
            val vel = ScriptHelper.velArray[i]
            val angle = ScriptHelper.angleArray[i]
            val spin = ScriptHelper.spinRateArray[i]
            // Second pass: each club starts at the height from getHeightOffGround divided by the
            // same 1.049 factor, and its path is tested against the horizontal line at referenceY.
            val irn_bru1: Pair<ArrayList<Double>, ArrayList<Double>> = getTrajectory(vel, angle, spin, 0.0, getHeightOffGround(slopeAngle, startLength, distance, horDist) / 1.049)
            val print_predict5 = getIntersectionPoints(irn_bru1.first, irn_bru1.second, referenceY(slopeAngle, startLength, distance,  horDist))
            if (print_predict5 == null) continue
            // Both branches take the last crossing in path order, which is the descending one when
            // the flight passes the line twice; a club whose path has no crossing records 0.0.
            var coordinate : Double? = if (distance  < horDist) {
                if (print_predict5.size > 0) print_predict5.last().x else null
            } else {
                if (print_predict5.size > 0) print_predict5.last().x else null
            }
            if (coordinate != null){
                coordinate = coordinate * 1.049
                trackManPredict.add(coordinate)
            } else
                trackManPredict.add(0.0)
        }
        // Sentinels: 1000 means no club was found above the target and −100 means none below; OOR
        // later tests outOfRangeVar against 1000.
        var maxVar = 1000.0
        var bottomVar = -100.0
        var outOfRangeVar = 1000.0

        if (trackManPredict.size > 0) {
            val secondArray = ArrayList<Double>(trackManPredict)
            val referenceXValue = referenceX(slopeAngle, startLength, distance, horDist)
            val itr_3 = secondArray.size
            // maxVar becomes the smallest prediction strictly beyond referenceX, with no distance
            // limit.
            for (index in 0 until itr_3) {
                if ((maxVar - referenceXValue) > (secondArray[index] - referenceXValue) && (secondArray[index] - referenceXValue) > 0) {
                    maxVar = secondArray[index]
                }
            }
            val itr_4 = secondArray.size
            // outOfRangeVar becomes the next prediction above maxVar within 15 of the target, and
            // bottomVar the largest prediction short of the target by at most 15. Example: a
            // target of 150 with predictions 140, 148, 153, 158 and 170 gives maxVar 153,
            // outOfRangeVar 158 and bottomVar 148, so 140 and 170 are dropped.
            for (index in  0 until itr_4) {
                if ((outOfRangeVar - referenceXValue) > (secondArray[index] - referenceXValue) && (secondArray[index] - referenceXValue) > 0) {
                    if (secondArray[index] > maxVar) {
                        if (secondArray[index] - referenceXValue <= 15)
                            outOfRangeVar = secondArray[index]
                    }
                }
                if ((referenceXValue - bottomVar) > (referenceXValue - secondArray[index])) {
                    if ((referenceXValue - secondArray[index]) > 0) {
                        if ((referenceXValue - secondArray[index]) <= 15)
                            bottomVar = secondArray[index]
                    }
                }
            }
            // keep only the closest clubs, indexes shift by the number already removed
            var itr_5 = 0
            var removedCount = 0
            val itr_6 = secondArray.size
            while (itr_5 < itr_6) {
                // The test reads secondArray, an unmodified copy, while removals hit the three
                // live lists, which is why each index is reduced by removedCount; every club whose
                // prediction equals a kept value stays.
                if ((secondArray[itr_5] != outOfRangeVar) && (secondArray[itr_5] != maxVar && (secondArray[itr_5] != bottomVar))) {
                    trackManPredict.removeAt(itr_5 - removedCount)
                    trackMan.removeAt(itr_5 - removedCount)
                    clubName.removeAt(itr_5 - removedCount)
                    removedCount++
                }
                ++itr_5
            }
            // Among the remaining clubs, the one with the shortest flat carry is chosen; sorting a
            // copy leaves trackMan in the same order as trackManPredict and clubName.
            val distanceCopy = ArrayList<Double>(trackMan)
            if (distanceCopy.size > 1) {
                distanceCopy.sort()
            }
            val foundIndex = trackMan.indexOfFirst {
                it == distanceCopy[0]
            }

            try {
                // The chosen club's flat carry is scaled by the target over its predicted landing;
                // for example, target 150, prediction 155 and flat carry 160 give 160 · 150/155 ≈
                // 154.8. OOR is true when a second club beyond the target was found.
                val par_count = referenceX(slopeAngle, startLength, distance, horDist) / trackManPredict[foundIndex]
                val found = trackMan[foundIndex] * par_count
                setPredictedClubs(trackMan, clubName, found, outOfRangeVar != 1000.0)
                return found
            } catch (e: java.lang.IndexOutOfBoundsException) {
                // no club left to scale, fall back to the distance
            }
        }
        return distance
    }

    /**
     * Drag coefficient from the spin ratio S: 0.1403 − 0.3406·S·ln S + 0.3747·S^1.5, about 0.283
     * for S = 0.2. S must be positive; at zero spin, ln S makes the result not a finite number.
     */
    private fun getDragCoefficient(omega: Double, v: Double): Double {
        val S = getSpinRatio(omega, v)
        return 0.1403 - 0.3406 * S * Math.log(S) + 0.3747 * S.pow(1.5)
    }

    /**
     * Signed rise for a sloped length with the angle in radians, positive uphill and negative
     * downhill; 150 at 5° (0.0873 rad) gives about 13.07.
     */
    private fun getElevationHeight(horLength: Double, slopeAngle:Double): Double {
        var height: Double = 0.0
        if (slopeAngle < 0){
            height = -1*abs(sin(slopeAngle)) * horLength
        }else{
            height = abs(sin(slopeAngle)) * horLength
        }
        return height
    }

    /**
     * Horizontal leg of a right triangle with hypotenuse horLength and rise elevation; 150 and
     * 13.07 give about 149.43. A rise longer than horLength yields NaN.
     */
    private fun getHorizontalDistance(horLength: Double, elevation: Double): Double {
        return Math.sqrt(horLength * horLength - elevation * elevation)
    }

    /**
     * Collects, in path order, the points where consecutive path segments meet a horizontal line
     * at yPoint spanning the path's x range, using Point.lineIntersection. It returns null only
     * when xValues is empty and an empty list when nothing crosses; zValues must be at least as
     * long as xValues.
     */
    private fun getIntersectionPoints(
        xValues: ArrayList<Double>,
        zValues: ArrayList<Double>,
        yPoint: Double
    ): ArrayList<Point>? {
        val firstX = xValues.minOrNull()
        val lastX = xValues.maxOrNull()
        val intersect1: ArrayList<Point> = ArrayList<Point>()
        if (firstX != null && lastX != null) {
            val point7 = Point(firstX, yPoint)
            val point2 = Point(lastX, yPoint)
            val intersect = ArrayList<Point>()
            var i = 0
            val itr = xValues.size
            while (i < itr) {
                intersect.add(Point(xValues[i], zValues[i]))
                ++i
            }

            val estTrack = intersect
            val itr_1 = estTrack.size - 1
            var itr_2 = 0
            while (itr_2 < itr_1) {
                val point5 = estTrack[itr_2]
                val point6 = estTrack[itr_2 + 1]
                val intersection = Point.lineIntersection(point7, point2, point5, point6)
                if (intersection != null) {
                    intersect1.add(intersection)
                }
                ++itr_2
            }
            return intersect1
        } else {
            return null
        }
    }

    /**
     * Lift coefficient from the same spin ratio: 0.3996 + 0.1583·ln S + 0.0379·S^−0.5, about 0.230
     * for S = 0.2.
     */
    private fun getLiftCoefficient(omega: Double, v: Double): Double {
        val S = getSpinRatio(omega, v)
        return 0.3996 + 0.1583 * Math.log(S) + 0.0379 * S.pow(-0.5)
    }

    /*Returns the slope angle in degrees for the length A and the rise B*/
    private fun getSlopeAngleInDegree(A: Double, B: Double): Double {
        var angle:Double = 0.0
        // A zero length or zero rise returns 0, which later counts as flat because it is below the
        // 0.1 threshold; asin of |B|/A means the angle is never negative.
        if (((A != 0.0) && (B != 0.0) )){
            angle = rad2deg(asin(abs(B) / A))
        }
        return angle
    }

    /**
     * Reset to null at the start of each private getAdjustedDistanceInYards run and filled only
     * when that run scales a club.
     */
    fun getSuggestedClubs(): LinkedHashMap<String, Double>? {
        return ScriptHelper.predictedClubs
    }

    /**
     * Simulates one shot from ball speed in mph, launch angle in degrees and spin in rpm.
     * Positions are stepped by ScriptHelper.h under drag, lift and gravity until the ball drops
     * below ground, and up to intervals sampled x and z values are returned. Air density is read
     * through getDensity, so it must be set first.
     */
    private fun getTrajectory(velInputMS: Double, angleInput: Double, spinInput: Double, startX: Double = 0.0, startZ: Double = 0.0, intervals: Int = 200): Pair<ArrayList<Double>, ArrayList<Double>> {

        val angle: Double = deg2rad(angleInput)
        val vel: Double = velInputMS / 2.237 // convert ball speed to m/s

        val spin: Double = spinInput / 60 * (2 * Math.PI) // convert the spin
        // in rpm
        // to rad/s
        // initial conditions
        val vx0: Double = vel * Math.cos(angle)
        val vz0: Double = vel * Math.sin(angle)

        // The first step is a plain move at launch velocity, giving the two positions that the
        // two-step update below needs.
        var x: Double = startX + vx0 * ScriptHelper.h
        var z: Double = startZ + vz0 * ScriptHelper.h

        // Speed relative to the air, with getU as the wind term.
        var v: Double = Math.sqrt((vx0 - getU()).pow(2) + vz0.pow(2))

        // previous and new positions
        var xOld: Double = startX
        var zOld: Double = startZ
        var xNew: Double
        var zNew: Double

        // initialize the vectors we use with 0 to preallocate memory
        val xvec: Array<Double> = Array<Double>(intervals) {0.0}
        val zvec: Array<Double> = Array<Double>(intervals) {0.0}
        // goodpoints marks which slots were written, so unused slots are dropped at the end.
        val goodpoints: Array<Boolean> = Array<Boolean>(intervals) {false}

        // set the first values
        xvec[0] = startX
        zvec[0] = startZ
        goodpoints[0] = true

        // calculate how many time steps to take before adding a position, so the
        // size will be manageable
        val iIntervalSize: Int = Math.ceil( Math.rint(100.0 / ScriptHelper.h) / intervals ).toInt()

        // constants to not have to calculate that at every iteration
        val omg: Double = spin
        val rho: Double = -getDensity()
        val A: Double = ScriptHelper.A
        val m: Double = ScriptHelper.m
        val t: Double = ScriptHelper.h
        val every: Double = -2E-5
        val const: Double  = A / (2 * m) * rho * t.pow( 2 )
        var omgdecrease : Double = 0.0
        var time: Double = 0.0
        // Steps are grouped by i_counter / iIntervalSize, the number of steps per stored slot; for
        // h = 0.01 that is ceil(10000/200) = 50 steps per slot, covering 100 seconds of flight.
        var i_counter: Int = 2
        var i_extra: Int
        val zGround = getZGround()

        while (z >= zGround) {
            // equations of motion
            i_extra = i_counter / iIntervalSize
            // Stops before writing past the arrays, since the landing step may use slot i_extra +
            // 2.
            if (i_extra + 2 >= intervals) break

            // speed of the last step
            val vx: Double = (x - xOld) / t - getU()
            // Velocity is taken from the last two positions rather than carried as its own
            // variable.
            val vz: Double = (z - zOld) / t
            val vNew: Double = Math.sqrt(vx.pow(2) + vz.pow(2))

            // time grows by h times the mean of the previous and new speeds, that is, by the
            // distance covered in the step; spin then decays exponentially with that distance,
            // measured in units of d/2.
            time = t * ((vNew - v) * 0.5) + t * v + time
            omgdecrease = omg * Math.exp(time / ( ScriptHelper.d / 2 ) * every)

            val kw: Double = getDragCoefficient(omgdecrease, vNew)
            val aL: Double = getLiftCoefficient(omgdecrease, vNew)

            //calculate new positions from the last
            xNew = (aL * vz + kw * vx) * (vNew * const) + (2 * x - xOld)

            // Both updates are new = 2·current − old + acceleration·h². Drag acts along −(vx, vz)
            // and lift along (−vz, vx), both scaled by speed through const, and gravity pulls only
            // z down.
            zNew = 2 * z + ((kw * vz - aL * vx) * (vNew * const) + t.pow(2) * ( ScriptHelper.g  * -1)) - zOld

            // Steps in one group overwrite the same slot, so each slot holds the group's last
            // position. The step that reaches the ground goes one slot further, after the last
            // above-ground sample, so the final two kept points bracket the landing for
            // calculateCarryDistance.
            if (!(zNew > zGround) && (i_extra != 0)) {
                xvec[i_extra + 2] = xNew
                zvec[i_extra + 2] = zNew
                goodpoints[i_extra + 2] = true

            }else{
                 xvec[i_extra + 1] = xNew
                 zvec[i_extra + 1] = zNew
                 goodpoints[i_extra + 1] = true
            }

            v = vNew
            i_counter++
            xOld = x
            zOld = z
            x = xNew
            z = zNew
        }

        // eliminate the empties from the vectors
        val xarr: ArrayList<Double> = ArrayList<Double>()
        val zarr: ArrayList<Double> = ArrayList<Double>()
        for (i: Int in 0 until intervals) {
            if (goodpoints[i]){
                // Both coordinates are multiplied by 1.045 before return, so every caller receives
                // scaled values.
                xarr.add(xvec[i] * 1.045)
                zarr.add(zvec[i] * 1.045)
            }

        }

        return xarr to zarr
    }

    /**
     * Spin ratio: surface speed (d/2)·omega over airspeed v; a zero v gives infinity.
     */
    private fun getSpinRatio(omega: Double, v: Double): Double {
        return ScriptHelper.d / 2 * omega / v
    }

    // wind speed, none for now
    private fun getU(): Double {
        return 0.0
    }

    // ground height, flat for now
    private fun getZGround(): Double {
        // Also used by calculateCarryDistance as the ground level, so changing it affects both the
        // loop end and the landing solve.
        return 0.0
    }

    fun rad2deg(radfloob: Double): Double {
        return 180 * radfloob / Math.PI
    }

    /**
     * Sets ScriptHelper.predictedClubs to up to three club names with their
     * distances, the second entry holding the prediction
     *
     * @param predictDist        Carry distances of the clubs
     * @param virtualClubChoices Club names
     * @param prediction         The predicted distance in yards
     * @param OOR                When false, a "--" entry is put first
     */
    private fun setPredictedClubs(predictDist: ArrayList<Double>, virtualClubChoices: ArrayList<String>?, prediction: Double, OOR: Boolean)  {
        // Pairs each distance with the club at the same index; virtualClubChoices must be at least
        // as long as predictDist.
        val virtualChoices: ArrayList<Pair<Double, String>> = ArrayList<Pair<Double, String>>()
        var itr_1 = 0
        if (virtualClubChoices != null) {
            val itr = predictDist.size
            while (itr_1 < itr) {
                virtualChoices.add(Pair(predictDist[itr_1], virtualClubChoices[itr_1]))
                ++itr_1
            }
        }
        if (virtualChoices.size > 1) {
            virtualChoices.sortWith(ValueComparator())
        }
        if (!OOR) {
            // Example: OOR false with sorted choices [(150, A), (162, B)] becomes {--: 0.0, A:
            // prediction, B: 162}, and any later choice is dropped.
            virtualChoices.add(0, Pair(0.0, "--"))
        }
        // A LinkedHashMap keeps insertion order; a repeated club name overwrites the earlier value
        // but keeps its first position.
        ScriptHelper.predictedClubs = LinkedHashMap<String, Double>()

        val minSize = Math.min(virtualChoices.size, 3)
        for (i in 0 until minSize) {
            if (i == 1) {
                ScriptHelper.predictedClubs?.put(virtualChoices[i].second, prediction)
            } else {
                ScriptHelper.predictedClubs?.put(virtualChoices[i].second, virtualChoices[i].first)
            }
        }
    }

    /**
     * Takes startLength along the line of sight and slopeAngle in degrees. Example: 150 at −5°
     * gives an elevation of −13.07, a horizontal distance of 149.43 and an adjusted 136.36 before
     * club refinement. The absolute angle is passed on, so direction comes only from the signed
     * elevation.
     */
    fun getAdjustedDistanceInYardsForRF(startLength: Double, slopeAngle:Double): Double {
        val elvtn = getElevationHeight(startLength, Math.PI / 180 * slopeAngle)
        val h = getHorizontalDistance(startLength, elvtn)
        return getAdjustedDistanceInYards(startLength, getAdjustedDistance(h, elvtn, abs(slopeAngle)), h, abs(slopeAngle))
    }


    /**
     * Treats startLength as the hypotenuse and endLength − startLength as the rise; for example,
     * 150 and 160 give a rise of 10, an angle of 3.82°, a horizontal distance of 149.67 and an
     * adjusted 159.67.
     */
    fun getAdjustedDistanceInYards(startLength: Double, endLength: Double): Double {
        val height = endLength - startLength
        val slopeAngle = getSlopeAngleInDegree(startLength, height)
        val horDist = getHorizontalDistance(startLength, height)
        return getAdjustedDistanceInYards(startLength, getAdjustedDistance(horDist, height, slopeAngle), horDist, slopeAngle)
    }

    /**
     * Zero when triangle sets no height, which covers the flat and uphill cases; otherwise the
     * solved height plus 2.2222.
     */
    private fun getHeightOffGround(slopeAngle: Double, startLength: Double, distnce: Double, horDist: Double): Double {
        val t = triangle(slopeAngle, startLength, distnce,  horDist)
        return if (t.third != 0.0) t.third + 2.22220 else 0.0
    }

    /**
     * Each of these helpers solves the triangle again; referenceX is compared with the predicted
     * landing x values, and referenceY is the level whose crossings produce them.
     */
    private fun referenceX(slopeAngle: Double, startLength: Double, distnce: Double, horDist: Double): Double {
        val t = triangle(slopeAngle, startLength, distnce,  horDist)
        return t.first
    }

    private fun referenceY(slopeAngle: Double, startLength: Double, distnce: Double, horDist: Double): Double {
        val t = triangle(slopeAngle, startLength, distnce,  horDist)
        return t.second
    }

    /**
     * Returns the target point (x, y) and a starting height for the club simulations, with
     * slopeAngle in degrees. Flat gives (startLength, eye height, 0). When distnce exceeds
     * horDist, as it does after a positive rise is added, it returns the first two values of
     * Coord.solve for side startLength, that angle and a right angle, with height 0. Otherwise it
     * returns (horDist, eye height, second solved value).
     */
    private fun triangle(slopeAngle: Double, startLength: Double, distnce: Double, horDist: Double): Triple<Double, Double, Double> {
        var Xval: Double = 0.0
        var Yval: Double = 0.0
        var heightOffTheGround: Double = 0.0
        val EYE_HEIGHT = 2.22222
        //Slope angle close to zero
        if (slopeAngle < 0.1) {
            Xval = startLength
            Yval = EYE_HEIGHT
            heightOffTheGround = 0.0
        } else if (distnce > horDist) {
            // Solve the triangle for the sloped length
            val result = Coord.solve(null, null, startLength, null, ScriptHelper.degreeToRadian * slopeAngle, ScriptHelper.degreeToRadian * 90.0)!!
            Xval = result[0]
            Yval = result[1]
            heightOffTheGround = 0.0

        } else {
            // Solve the triangle for the sloped length
            val result2 = Coord.solve(null, null, startLength, null, ScriptHelper.degreeToRadian * slopeAngle, ScriptHelper.degreeToRadian * 90.0)!!
            Xval = horDist
            Yval = EYE_HEIGHT
            heightOffTheGround = result2[1]
        }

        val update = Triple(Xval, Yval, heightOffTheGround)
        return update
    }

    /**
     * Stores the two flags, then appends each club with positive ball speed to the four parallel
     * lists in the map's iteration order; existing entries are kept.
     */
    fun setScriptFlightData(
        hasSelectedClub: Boolean,
        hasSavedFlightData: Boolean,
        flightData: LinkedHashMap<String, DetailedFlightData>?
    ) {
        setHasClubSelected(hasSelectedClub)
        setHasFlightDataSaved(hasSavedFlightData)
        flightData?.let {
            val itr_Flight1 = flightData.entries.iterator()
            while (itr_Flight1.hasNext()) {
                val m_Entry = itr_Flight1.next()
                if (m_Entry.value.ballSpeed > 0.0) {
                    ScriptHelper.clubNameArray.add(m_Entry.key)
                    ScriptHelper.velArray.add(m_Entry.value.ballSpeed)
                    ScriptHelper.angleArray.add(m_Entry.value.launchAngle)
                    ScriptHelper.spinRateArray.add(m_Entry.value.spinRate)
                }
            }
        }
    }

    /**
     * Flat-ground carry of one shot, with the same 1.049 factor used for saved clubs.
     */
    fun getClubDistance(ballSpeed: Double, launchAngle: Double, spinRate: Double): Double {
        val trajectory = getTrajectory(ballSpeed, launchAngle, spinRate)
        val distance = calculateCarryDistance(trajectory.first, trajectory.second)
        println()
        return distance * 1.049
    }

    fun getHasClubSelected(): Boolean {
        return ScriptHelper.hasClubSelected
    }

    fun getHasFlightDataSaved(): Boolean {
        return ScriptHelper.hasFlightDataSaved
    }

    fun setHasClubSelected(value: Boolean) {
        ScriptHelper.hasClubSelected = value
    }

    fun setHasFlightDataSaved(value: Boolean) {
        ScriptHelper.hasFlightDataSaved = value
    }

    /**
     * Evaluates the line y = slopeM·x + slopeB left by calculateCarryDistance at the given x; the
     * also block only prints x, and subtracting 0.0 leaves the result unchanged.
     */
    fun getM(intersectionPoint: Double): Double {
        return ScriptHelper.slopeM * intersectionPoint + ScriptHelper.slopeB - 0.0.also{
            print("x = (" + intersectionPoint +")")}
    }

    /**
     * Shared state read at the start of every getTrajectory call, so it should be set, for example
     * by calculateAirDensity, before distances are computed.
     */
    fun setDensity(value: Double){
        ScriptHelper.density = value
    }

    fun getDensity(): Double{
        return ScriptHelper.density
    }

    fun setWeatherData(value: WeatherResponse?){
        ScriptHelper.weatherData = value
    }

    fun getWeatherData(): WeatherResponse?{
        return ScriptHelper.weatherData
    }

    // trajectory = high, medium, low
    fun getDetailedFlightDataBasedOnSimple(appLevelData: AppLevelData, club: String = "6Hybrid", gender: String = "F", trajectory: String = "high", carryEst: Double = 100.0 ): TrackManMetrics?{
       val trackManList = appLevelData.getTrackManList()

        if (trackManList != null){
            if (trackManList.size > 0){

                var trackManForClubGroup = ArrayList<TrackManRecord>()
                val m_Iterator_TrackMan_Flight = trackManList.iterator()
                while (m_Iterator_TrackMan_Flight.hasNext()) {
                    val m_Entry = m_Iterator_TrackMan_Flight.next()
                    // Matching ignores case for both club and gender.
                    val doesTheClubMatch = (m_Entry.club.equals(club, true))
                    val doesTheGenderMatch = m_Entry.gender.equals(gender, true)
                    if((doesTheClubMatch == true && doesTheGenderMatch == true)){
                        trackManForClubGroup.add(m_Entry)
                    }
                }
                //Get a list of all launchAngles
                var launchAnglesFromTrackManData = ArrayList<Double>()
                trackManForClubGroup.forEach { it -> launchAnglesFromTrackManData.add(it.launchAngle ?: 0.0) }
                if ( trackManForClubGroup.size > 0){
                    //Get all launch angles set up numbers for quantile
                    var trajectorySegmentCutOffValues = ArrayList<Double>()
                    if ( launchAnglesFromTrackManData.size > 1){
                        launchAnglesFromTrackManData.sort()
                    }
                    // The list is sorted, so its first and last values are the extremes; a missing
                    // angle counts as 0.0 here and in the bands.
                    val theFirstValue = launchAnglesFromTrackManData[0]
                    val theSecondValue = quantileValue(.33, launchAnglesFromTrackManData)
                    val theThirdValue = quantileValue(.66, launchAnglesFromTrackManData)
                    val theFourthValue = launchAnglesFromTrackManData[launchAnglesFromTrackManData.size - 1]
                    trajectorySegmentCutOffValues.add(theFirstValue)
                    trajectorySegmentCutOffValues.add(theSecondValue)
                    trajectorySegmentCutOffValues.add(theThirdValue)
                    trajectorySegmentCutOffValues.add(theFourthValue)

                    val cutIsOne = trajectorySegmentCutOffValues[1]
                    val cutIsTwo = trajectorySegmentCutOffValues[2]

                    val tmLow = ArrayList<TrackManRecord>()
                    val tmHigh = ArrayList<TrackManRecord>()
                    val tmMid1 = ArrayList<TrackManRecord>()
                    val tmMid2 = ArrayList<TrackManRecord>()
                    trackManForClubGroup.forEach {
                        // Low takes angles at or below the first cut, high those at or above the
                        // second, and the middle only those strictly between. Each cut averages
                        // two sorted values, so low always holds the smallest angle and high the
                        // largest, leaving only the middle band possibly empty.
                        if ((it.launchAngle ?: 0.0) <= cutIsOne) tmLow.add(it)
                        if ((it.launchAngle ?: 0.0) >= cutIsTwo) tmHigh.add(it)

                        if ((it.launchAngle ?: 0.0) > cutIsOne) tmMid1.add(it)
                    }
                    tmMid1.forEach { if ((it.launchAngle ?: 0.0) < cutIsTwo) tmMid2.add(it)  }


                    // average launch angle of each segment
                    val LA_Low: Double = tmLow.map { it.launchAngle ?: 0.0 }.sum() / tmLow.size
                    if (trajectory.equals("medium", true) && tmMid2.isEmpty()) return null
                    val LA_Mid: Double = tmMid2.map { it.launchAngle ?: 0.0 }.sum() / tmMid2.size
                    val LA_High: Double = tmHigh.map { it.launchAngle ?: 0.0 }.sum() / tmHigh.size

                    var velocities = ArrayList<Double>()
                    var velocitiesRounded_Seven = ArrayList<Double>()

                    trackManForClubGroup.forEach { velocities.add(it.velocity ?: 0.0) }
                    val actualVelMin: Double = velocities.minOrNull() ?: 0.0 //Velocity MIN
                    val actualVelMax: Double = velocities.maxOrNull() ?: 0.0 //Velocity MAX

                    //Set starting val
                    var vel0 = actualVelMin
                    // Speeds run from the minimum upward in steps of 1, rounded, and stop before
                    // the rounded maximum; min 101.4 and max 104.6 give 101, 102, 103 and 104.
                    // Equal minimum and maximum give an empty grid.
                    while (Math.rint(vel0) < Math.rint(actualVelMax)) {
                        velocitiesRounded_Seven.add(Math.rint(vel0))
                        vel0 += 1
                    }

              //Spin Rates
                    var spinRates = ArrayList<Double>()
                    var spinRatesRounded = ArrayList<Double>()


                    trackManForClubGroup.forEach { spinRates.add(it.spinRate ?: 0.0) }
                    val actualSpinRateSubtraction: Double = spinRates.minOrNull() ?: 0.0 //Spin Rate MIN
                    val actualSpinRateAddition: Double = spinRates.maxOrNull() ?: 0.0 //Spin Rate MAX

                    //Set starting val
                    var sp0 = actualSpinRateSubtraction
                    // Spins run the same way in steps of 100; min 2540 and max 2890 give 2540,
                    // 2640, 2740 and 2840.
                    while (Math.rint(sp0) < Math.rint(actualSpinRateAddition)) {
                        spinRatesRounded.add(Math.rint(sp0))
                        sp0 += 100.0
                    }
                    var trackManVelocitySpinRateClubEquationArray = ArrayList<TrackManMetrics>()

                    // Velocity-major order puts all spins for the lowest speed first, which
                    // decides which match is returned below.
                    velocitiesRounded_Seven.forEach { velItem ->
                        spinRatesRounded.forEach {spinVal ->
                            var hideProgressEvent = TrackManMetrics()
                            hideProgressEvent.velocity = velItem
                            hideProgressEvent.spinRate = spinVal
                            trackManVelocitySpinRateClubEquationArray.add(hideProgressEvent)
                        }
                    }

                    // A trajectory other than high, medium or low sets no launch angle here and
                    // leaves carryDelta at 0 below.
                    if (trajectory.equals("high", true)){
                        trackManVelocitySpinRateClubEquationArray.forEach { it.launchAngle = LA_High }
                    }

                    if (trajectory.equals("medium", true)){
                        trackManVelocitySpinRateClubEquationArray.forEach { it.launchAngle = LA_Mid }
                    }

                    if (trajectory.equals("low", true)){
                        trackManVelocitySpinRateClubEquationArray.forEach { it.launchAngle = LA_Low }
                    }


                    trackManVelocitySpinRateClubEquationArray.forEach {
                        val inputVel = it.velocity
                        val inputLA = it.launchAngle
                        val inputSpinRate = it.spinRate
                        val carryArray = getTrajectory(inputVel, inputLA, inputSpinRate)
                        val distance = calculateCarryDistance(carryArray.first, carryArray.second)
                        it.carry = distance * 1.049
                    }
                    var carryDelta = 0.0
                    if (trajectory.equals("high", true)){
                        // Each record's diff is overwritten with its total distance minus its
                        // carry field, and carryDelta becomes the band's mean of that gap.
                        tmHigh.forEach {
                            val totalDistance = it.totalDistance  ?: 0.0
                            val carry = it.carry ?: 0.0

                            it.diff = totalDistance - carry
                            carryDelta += it.diff ?: 0.0
                        }
                        carryDelta = carryDelta / tmHigh.size

                    }

                    if (trajectory.equals("medium", true)){
                        tmMid2.forEach {
                            val totalDistance = it.totalDistance  ?: 0.0
                            val carry = it.carry ?: 0.0

                            it.diff = totalDistance - carry
                            carryDelta += it.diff ?: 0.0
                        }
                        carryDelta = carryDelta / tmMid2.size
                    }

                    if (trajectory.equals("low", true)){
                        tmLow.forEach {
                            val totalDistance = it.totalDistance  ?: 0.0
                            val carry = it.carry ?: 0.0

                            it.diff = totalDistance - carry
                            carryDelta += it.diff ?: 0.0
                        }

                        carryDelta = carryDelta / tmLow.size
                    }


                    // The simulated carry must reach carryEst minus the mean gap; for example,
                    // carryEst 100 with a mean gap of 12 needs at least 88.
                    val  carryEst_Removed_Over =  ( carryEst * 1).minus(carryDelta)

                    var compareCarryAndTrackManData = ArrayList<TrackManMetrics>()
                    trackManVelocitySpinRateClubEquationArray.forEach {
                        print("Carry Last (trackManVelocitySpinRate.carry) (carry_est)")
                        if (it.carry >= carryEst_Removed_Over) {
                            compareCarryAndTrackManData.add(it)
                        }
                    }
                    var trackManVelocitySpinRateClubEquationEntry = TrackManMetrics()
                    // With no grid entry reaching the target, a default TrackManMetrics is
                    // returned.
                    if (compareCarryAndTrackManData.size > 0) {
                        // The first match in grid order has the lowest speed that reaches the
                        // target and, at that speed, the lowest matching spin.
                        trackManVelocitySpinRateClubEquationEntry =  compareCarryAndTrackManData[0]
                    }

                    // All four returned values are passed through ViewFinder.roundToDecimal with
                    // 2, written back onto the same grid object.
                    val trackManVelocitySpinRateClubEquationEntry_spinrateToDecimal = ViewFinder.roundToDecimal(trackManVelocitySpinRateClubEquationEntry.spinRate, 2)
                    trackManVelocitySpinRateClubEquationEntry.spinRate= trackManVelocitySpinRateClubEquationEntry_spinrateToDecimal

                    val trackManVelocitySpinRateClubEquationEntry_LAToDecimal = ViewFinder.roundToDecimal(trackManVelocitySpinRateClubEquationEntry.launchAngle, 2)
                    trackManVelocitySpinRateClubEquationEntry.launchAngle= trackManVelocitySpinRateClubEquationEntry_LAToDecimal

                    val trackManVelocitySpinRateClubEquationEntry_velocityToDecimal = ViewFinder.roundToDecimal(trackManVelocitySpinRateClubEquationEntry.velocity, 2)
                    trackManVelocitySpinRateClubEquationEntry.velocity= trackManVelocitySpinRateClubEquationEntry_velocityToDecimal

                    val trackManVelocitySpinRateClubEquationEntry_carryToDecimal = ViewFinder.roundToDecimal(trackManVelocitySpinRateClubEquationEntry.carry, 2)
                    trackManVelocitySpinRateClubEquationEntry.carry= trackManVelocitySpinRateClubEquationEntry_carryToDecimal

                    return trackManVelocitySpinRateClubEquationEntry
                }


            }else{
                return null
            }

        }
        return null
    }

    /**
     * Averages the sorted values at floor(v·n) and ceil(v·n), the latter capped at the last index;
     * for example, n = 10 and v = 0.33 average indexes 3 and 4, and n = 1 uses index 0 twice. arr
     * must be sorted and non-empty.
     */
    private fun quantileValue(v: Double, arr: ArrayList<Double>) : Double {
        val low = Math.floor(v * arr.size)
        val hi = Math.ceil(v * arr.size)
        val lowValue = arr[low.toInt()]
        val highValue = arr[Math.min(hi.toInt(), arr.size - 1)]
        val result = (highValue + lowValue) / 2
        return result
    }

}
