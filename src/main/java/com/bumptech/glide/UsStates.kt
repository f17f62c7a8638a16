package com.bumptech.glide

/**
 * The US states offered by the product registration form, from the same list the course request
 * form uses.
 */
fun usStatesArray(): Array<String> = StateData.getUsStates()
