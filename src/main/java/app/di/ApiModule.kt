package app.di

import app.api.ApiService
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * 应用主模块
 */
val appModule =
    module(
        createdAtStart = false,
        moduleDeclaration = AppModuleDefinition,
    )

/**
 * 创建API服务
 * @param retrofit Retrofit实例
 * @return ApiService接口实例
 */
fun createApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
