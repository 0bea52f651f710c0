/*
 * Declares the wallet Koin module and three provider functions, each of which builds a wallet or
 * credit component around a data source it resolves from the Koin scope passed to it.
 */
package app.wallet.di

import creditgateway.CreditGatewayImpl
import creditsource.CreditDataSource
import modules.ModuleDeclarations
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import walletgateway.WalletGatewayImpl
import walletservice.WalletServiceImpl
import walletsource.WalletDataSource

/**
 * The module's definitions come from ModuleDeclarations rather than from an inline declaration
 * lambda.
 */
val walletModule: Module = module(moduleDeclaration = ModuleDeclarations(1))

/**
 * Builds a new CreditGatewayImpl on each call and ignores the parameters; get fails if no
 * CreditDataSource is resolvable in the scope.
 */
class CreditGatewayFactory : (Scope, ParametersHolder) -> CreditGatewayImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditGatewayImpl {
        val dataSource = scope.get<CreditDataSource>()
        return CreditGatewayImpl(dataSource)
    }
}

/**
 * Builds a new WalletGatewayImpl on each call from the scope's WalletDataSource, with the
 * parameters unused.
 */
class WalletGatewaySingle : (Scope, ParametersHolder) -> WalletGatewayImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletGatewayImpl {
        val dataSource = scope.get<WalletDataSource>()
        return WalletGatewayImpl(dataSource)
    }
}

/**
 * Resolves the same WalletDataSource type as the gateway provider, so both components read from
 * one binding.
 */
class WalletServiceSingle : (Scope, ParametersHolder) -> WalletServiceImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletServiceImpl {
        val dataSource = scope.get<WalletDataSource>()
        return WalletServiceImpl(dataSource)
    }
}
