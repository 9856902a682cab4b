/*
 * Declares a memberless class that GetOperativeEventRequest takes as a constructor dependency.
 */
package com.unity3d.ads.core.data.repository

class CampaignRepository
