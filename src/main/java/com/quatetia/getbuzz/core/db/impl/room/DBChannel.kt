package com.quatetia.getbuzz.core.db.impl.room

import java.io.Serializable
import java.time.Instant
import unnamed.AspectRatio
import unnamed.ChannelItem
import unnamed.ChannelMetadata
import unnamed.Identifiable
import unnamed.NumberedItem
import unnamed.Persistable
import unnamed.StreamUrl

/**
 * The fields Kotlin callers read as properties (portal, channel and category ids, number, logo, favourites
 * count, aspect ratio, EPG id, stream URL) are public fields beside their getters; the rest are private and
 * read through the methods below. After construction only id, aspect
 * ratio, locked and favorites count can change. Data-class equality covers every constructor
 * field, updatedAt included. That field defaults to the build time, so two otherwise identical
 * channels built at different moments are not equal. id stays 0 until setId assigns one.
 */
data class DBChannel(
    private var id: Long = 0,
    @JvmField val portalId: Long,
    @JvmField val channelId: Long,
    @JvmField val categoryId: String,
    @JvmField val number: Int,
    private var originalName: String,
    private var customName: String? = null,
    @JvmField val logo: String? = null,
    private var hasCatchUp: Boolean = false,
    private var hasPvr: Boolean = false,
    private var favorite: Boolean = false,
    @JvmField var favoritesCount: Int = 0,
    private var censored: Boolean = false,
    private var locked: Boolean = false,
    private var createdAt: Long = 0,
    private var updatedAt: Instant = Instant.now(),
    private var position: Int? = null,
    @JvmField var aspectRatio: AspectRatio = AspectRatio.AUTO,
    @JvmField val epgId: String? = null,
    @JvmField val streamUrl: StreamUrl? = null,
) : Persistable, Identifiable, ChannelItem, Serializable, NumberedItem {

    override fun setId(id:Long) {
        this.id = id
    }

    fun getCategoryId():String {
        return this.categoryId
    }

    fun isCensored():Boolean {
        return this.censored
    }

    fun getChannelId():Long {
        return this.channelId
    }

    fun getCreatedAt():Long {
        return this.createdAt
    }

    fun getCustomName():String? {
        return this.customName
    }

    fun getEpgId():String? {
        return this.epgId
    }

    fun getAspectRatio():AspectRatio {
        return this.aspectRatio
    }

    override fun getId():Long {
        return this.id
    }

    /**
     * A custom name overrides the original. With originalName "A" and customName "B" this gives
     * "B"; with customName null it gives "A".
     */
    fun getName():String {
        return this.customName ?: this.originalName
    }

    fun getNumber():Int {
        return this.number
    }

    fun isFavorite():Boolean {
        return this.favorite
    }

    fun getFavoritesCount():Int {
        return this.favoritesCount
    }

    fun setAspectRatio(aspectRatio:AspectRatio) {
        this.aspectRatio = aspectRatio
    }

    fun setLocked(locked:Boolean) {
        this.locked = locked
    }

    fun setFavorite(favorite:Boolean) {
        this.favorite = favorite
    }

    fun setFavoritesCount(favoritesCount:Int) {
        this.favoritesCount = favoritesCount
    }

    fun hasCatchUp():Boolean {
        return this.hasCatchUp
    }

    fun hasPvr():Boolean {
        return this.hasPvr
    }

    fun isLocked():Boolean {
        return this.locked
    }

    fun getLogo():String? {
        return this.logo
    }

    fun getOriginalName():String {
        return this.originalName
    }

    fun getPortalId():Long {
        return this.portalId
    }

    fun getPosition():Int? {
        return this.position
    }

    /**
     * Built from channelId alone; portalId is not part of the key.
     */
    fun getChannelKey():ChannelMetadata {
        return ChannelMetadata(this.channelId)
    }

    fun getStreamUrl():StreamUrl? {
        return this.streamUrl
    }

    fun getUpdatedAt():Instant {
        return this.updatedAt
    }

    companion object {
        private val serialVersionUID:Long = 1

        /** A blank channel for placeholder rows (id 0, which the lists skip). */
        @JvmStatic
        fun createEmpty(): DBChannel = DBChannel(portalId = 0, channelId = 0, categoryId = "", number = 0, originalName = "")
    }
}
