/*
 * A plain mutable record that the extractor's element handlers fill in field by field while a
 * TrackEntry is read. Every field starts at a default and keeps it unless a handler sets it. A
 * track with no audio elements therefore still reports 1 channel, a sample rate of 8000 and
 * language eng.
 */
package mkv

import extract.CryptoData

/** One track of a Matroska file, as its TrackEntry describes it. */
class MkvTrack {
    var codecId: String? = null
    var number = 0
    var type = 0
    var defaultSampleDurationNs = 0
    var maxBlockAdditionId = 0
    var blockAddIdType = 0
    var hasContentEncryption = false
    var sampleStrippedBytes: ByteArray? = null
    var cryptoData: CryptoData? = null
    var codecPrivate: ByteArray? = null
    var dolbyVisionConfig: ByteArray? = null
    var width = -1
    var height = -1
    var bitsPerChannel = -1
    var displayWidth = -1
    var displayHeight = -1
    var displayUnit = 0
    var projectionType = -1
    var projectionPoseYaw = 0f
    var projectionPosePitch = 0f
    var projectionPoseRoll = 0f
    var projectionData: ByteArray? = null
    var stereoMode = -1
    var hasColorInfo = false
    var colorSpace = -1
    var colorTransfer = -1
    var colorRange = -1
    var maxContentLuminance = 1000
    var maxFrameAverageLuminance = 200
    var primaryRChromaticityX = -1f
    var primaryRChromaticityY = -1f
    var primaryGChromaticityX = -1f
    var primaryGChromaticityY = -1f
    var primaryBChromaticityX = -1f
    var primaryBChromaticityY = -1f
    var whitePointChromaticityX = -1f
    var whitePointChromaticityY = -1f
    var maxMasteringLuminance = -1f
    var minMasteringLuminance = -1f
    var channelCount = 1
    var audioBitDepth = -1
    var sampleRate = 8000
    var codecDelayNs = 0L
    var seekPreRollNs = 0L
    var flagForced = false
    /**
     * A track counts as default and not forced until its flag elements are read.
     */
    var flagDefault = true
    var language = "eng"

    /** Where the track's samples go; null while nobody takes them. */
    var output: Any? = null
}
