/*
 * Models one news item and picks image URLs from its main image's resolutions, each getter
 * rerunning filterImages with its own size predicate.
 */
package com.zentelio.ymodels

import app.bindingadapters.Identifiable

data class MobileNews(
	val summary: String? = "",
	
	val referenceId: String? = "",
	
	val author: String? = "",
	
	val main_image: MainImage? = null,
	
	val link: String? = "",
	
	val title: String? = "",
	
	val type: String? = "",
	
	val uuid: String? = "",
	
	val ignore_main_image: Boolean? = false,
	
	val entities: List<EntitiesItem>? = null,
	
	val is_magazine: Boolean? = false,
	
	val publisher: String? = "",
	
	val offnet: Boolean? = false,
	
	val streams: List<StreamItem>? = null,
	
	val published_at: Long? = 0,
	
	val isLoading:Boolean = false,
	
	val adsPosition:Int? = null
) : Identifiable {

	override val id: String? = uuid
	
	// Returns the first resolution whose width and height are both known and accepted by the filter.
	private fun filterImages(filter: (Int, Int) -> Boolean): ResolutionsItem? {
		main_image?.resolutions?.let { list ->
			for (item in list) {
				val h = item.height ?: continue
				val w = item.width
				if (w != null && filter(w, h)) {
					// The first match in list order wins, even if a later item fits better.
					return item
				}
			}
		}
		return null
	}
	
	private fun filterSquare(min: Int, max: Int): ResolutionsItem? {
		return filterImages { w, h -> (w in min..max) && (w == h) }
	}
	
	private fun filterWidthRange(min: Int, max: Int): ResolutionsItem? {
		// Width must exceed height, so a 300x300 image never matches here.
		return filterImages { w, h -> (w in min..max) && (w > h) }
	}
	
	/**
	 * Inclusive ranges: for 320x180 then 500x280, the 400..600 pass yields 500x280.
	 */
	val highImage: ResolutionsItem?
		get() = filterWidthRange(400, 600) ?: filterWidthRange(200, 400)
	
	val highImageUrl: String
		get() = highImage?.url ?: ""
	
	val squareImageUrl: String
		get() = filterSquare(100, 200)?.url ?: imageUrl
	
	val imageUrl: String
		get() = filterWidthRange(100, 400)?.url ?: ""
	
	/**
	 * Only the first stream counts; a null or empty list or URL gives false.
	 */
	val hasVideo: Boolean get() = (streams?.firstOrNull()?.url?.length?:0) > 0
}
