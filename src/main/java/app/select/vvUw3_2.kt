package app.select

/** A select clause that is chosen once [wWwvv] milliseconds have passed (see SelectRegisterRef). */
class vvUw3_2(@JvmField val wWwvv: Long)
