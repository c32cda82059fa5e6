package app.di

import app.api.ApiService
import retrofit2.Retrofit

/**
 * 创建API服务
 * @param retrofit Retrofit实例
 * @return ApiService接口实例
 */
fun createApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
